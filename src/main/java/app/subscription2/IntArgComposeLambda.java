/*
 * Wraps a composable call that takes one int. The caller picks the target with the third
 * constructor argument: 0 for IndexIndicator, any other value for prizeRewardIcon.
 */
package app.subscription2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.alvonex.PromoSections;

public final class IntArgComposeLambda implements Function2 {
    public final int switchingField;
    public final int firstArg;
    public final int secondArg;

    public IntArgComposeLambda(int i, int i2, int i3) {
        this.switchingField = i3;
        this.firstArg = i;
        this.secondArg = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchingField) {
            case 0:
                SubscriptionUiKt.IndexIndicator(this.firstArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.secondArg | 1));
                return Unit.INSTANCE;
            // Here obj2 is cast to Integer, so a non-Integer throws ClassCastException and null
            // throws NullPointerException. Case 0 never reads it.
            default:
                ((Integer) obj2).intValue();
                PromoSections.prizeRewardIcon(this.firstArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.secondArg | 1));
                return Unit.INSTANCE;
        }
    }
}
