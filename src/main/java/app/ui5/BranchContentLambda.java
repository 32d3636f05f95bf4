package app.ui5;

import app.card.GeneralUtils;
import app.card.TextSizes;
import app.ui.modifier.t_2;
import app.compose2.m;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 replays statusText and any other mode replays renderToggleContent. Both take the same
 * three captured values in the same order.
 */
public final class BranchContentLambda implements Function2 {

    public final int MODE;
    public final boolean shouldAnimate;
    public final String value;
    public final t_2 height;

    public BranchContentLambda(t_2 height, boolean shouldAnimate, String value, int flags, int mode) {
        MODE = mode;
        this.height = height;
        this.shouldAnimate = shouldAnimate;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        return this.content((m) composer, (Integer) changedArg);
    }

    private Object content(m composer, int changedArg) {
        int changed;
        switch (MODE) {
            case 0:
                // The branches pass different constants to J, 7 here and 1 below. Keep each
                // constant with its own target call.
                changed = k1.g_2.J(7);
                TextSizes.statusText(height, shouldAnimate, value, composer, changed);
                return Unit.INSTANCE;
            default:
                changed = k1.g_2.J(1);
                GeneralUtils.renderToggleContent(height, shouldAnimate, value, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
