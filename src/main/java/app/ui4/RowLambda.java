/*
 * Holds the arguments of NavOptionsData.rowContent so the Compose runtime can call it again as a
 * two-argument lambda. invoke computes changed from the constant 1 and forwards the stored fields
 * with the supplied composer.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowLambda implements Function2 {

    public final androidx.compose.runtime.internal.ComposableLambda shape;
    public final androidx.compose.ui.text.TextStyle state;
    public final long duration;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 bodyContent;
    public final long startDelay;
    public final long endDelay;
    public final float fraction;
    public final h0.a2_2 animationSpec;

    /**
     * The changed value used in invoke does not depend on changedFlags; it is always
     * updateChangedFlags(1).
     */
    public RowLambda( androidx.compose.runtime.internal.ComposableLambda shape, androidx.compose.ui.text.TextStyle state, long duration, Function2 leadingContent, Function2 trailingContent, Function2 bodyContent, long startDelay, long endDelay, float fraction, h0.a2_2 animationSpec, int changedFlags) {
        this.shape = shape;
        this.state = state;
        this.duration = duration;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.bodyContent = bodyContent;
        this.startDelay = startDelay;
        this.endDelay = endDelay;
        this.fraction = fraction;
        this.animationSpec = animationSpec;
    }


    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
        ((Integer)changedObject).getClass();
        int changed=androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        NavOptionsData.rowContent(this.shape, this.state, this.duration, this.leadingContent, this.trailingContent, this.bodyContent, this.startDelay, this.endDelay, this.fraction, this.animationSpec, composer, changed);
        return Unit.INSTANCE;
    }
}
