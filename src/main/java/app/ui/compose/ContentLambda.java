package app.ui.compose;

import app.compose2.f1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The constructor chosen sets the branch. The two-argument one sets mode 0 and the three-argument
 * one sets mode 1.
 */
public final class ContentLambda implements Function2 {
    public final int mode;
    public final Function0 onAction;
    public final CarouselCard state;

    public ContentLambda(Function0 onAction, CarouselCard carouselCard) {
        this.mode = 0;
        this.onAction = onAction;
        this.state = carouselCard;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentMode = this.mode;
        CarouselCard carouselCard = this.state;
        switch (currentMode) {
            case 0: {
                k1.m composer = (k1.m) composerArg;
                int changed = ((Integer) changedArg).intValue();
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                // Skip the body when the composer reports nothing to recompose.
                if (!composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    composerImpl.W();
                } else {
                    f1 opaqueKey = k1.n_2.a;
                    // Passes 0 as the changed mask. Mode 1 passes the value derived from 1
                    // instead.
                    DreamCarUiKt.OptionSheetWrapper(this.onAction, carouselCard, composer, 0);
                }
                return Unit.a;
            }
            // Mode 1 calls the wrapper without the skip check. changedArg is only unboxed, so a
            // non-Integer value throws ClassCastException.
            default: {
                Function0 onAction = this.onAction;
                k1.m composer = (k1.m) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = k1.g_2.J(1);
                DreamCarUiKt.OptionSheetWrapper(onAction, carouselCard, composer, updateChangedFlags);
                return Unit.a;
            }
        }
    }

    public ContentLambda(Function0 onAction, CarouselCard carouselCard, int variant) {
        this.mode = 1;
        this.onAction = onAction;
        this.state = carouselCard;
    }
}
