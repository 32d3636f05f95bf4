/*
 * Holds a modifier, a boolean and a string for deferred composition. When invoked with a Composer
 * and changed flags, MODE 0 renders TextSizes.statusText, and any other MODE renders
 * GeneralUtils.renderToggleContent, with the same three values.
 */
package app.ui5;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.card.GeneralUtils;
import app.card.TextSizes;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BranchContentLambda implements Function2 {

    public final int MODE;
    public final boolean shouldAnimate;
    public final String value;
    public final Modifier height;

    public BranchContentLambda(Modifier height, boolean shouldAnimate, String value, int flags, int mode) {
        MODE = mode;
        this.height = height;
        this.shouldAnimate = shouldAnimate;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // content returns Unit itself, and invoke passes that result straight back.
        return this.content((Composer) composer, (Integer) changedArg);
    }

    private Object content(Composer composer, int changedArg) {
        int changed;
        switch (MODE) {
            case 0:
                // The two branches pass different constants through updateChangedFlags, 7 here and
                // 1 below, and neither uses changedArg.
                changed = RecomposeScopeImplKt.updateChangedFlags(7);
                TextSizes.statusText(height, shouldAnimate, value, composer, changed);
                return Unit.INSTANCE;
            default:
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                GeneralUtils.renderToggleContent(height, shouldAnimate, value, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
