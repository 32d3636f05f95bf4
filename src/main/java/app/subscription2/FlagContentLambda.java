/*
 * A composable function object that renders Composables.BooleanPreviewPair with the two booleans
 * captured at construction.
 */
package app.subscription2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagContentLambda implements Function2 {
    public final boolean expanded;
    public final boolean checked;

    public FlagContentLambda(int flags, boolean expanded, boolean checked2) {
        this.expanded = expanded;
        this.checked = checked2;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        Composer composer = (Composer) obj;
        // The changed mask comes from the constant 1 rather than from the second argument, so the
        // child sees the same flags on every invocation.
        int previewChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        Composables.BooleanPreviewPair(this.expanded, this.checked, composer, previewChanged);
        return Unit.INSTANCE;
    }
}
