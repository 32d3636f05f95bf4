/*
 * Composable lambda that shows DreamCarUiKt.OptionSheetWrapper for one captured onAction and
 * CarouselCard. Which constructor is used fixes the mode. Mode 0, from the two-argument
 * constructor, checks the incoming change mask and may skip its body. Mode 1, from the
 * three-argument constructor, always calls the wrapper with updateChangedFlags(1).
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose2.f1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * 0 or 1, fixed by the constructor; invoke treats any value other than 0 like 1.
     */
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
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Composer composerImpl = (Composer) composer;
                // Skip the body when the composer reports nothing to recompose.
                if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    f1 opaqueKey = k1.n_2.a;
                    // Passes 0 as the mask rather than the incoming changed value.
                    DreamCarUiKt.OptionSheetWrapper(this.onAction, carouselCard, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 onAction = this.onAction;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DreamCarUiKt.OptionSheetWrapper(onAction, carouselCard, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The variant value is not read; any value selects mode 1.
     */
    public ContentLambda(Function0 onAction, CarouselCard carouselCard, int variant) {
        this.mode = 1;
        this.onAction = onAction;
        this.state = carouselCard;
    }
}
