/*
 * Calls either CompetitionStatsUi.pastDueCancelDialog or CompetitionStatsUi.pastDueCancelPrompt
 * with the same two ints and one callback. The constructor used decides which.
 */
package app.subscription2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    // 0: dialog content; 1: recomposition of the prompt composable.
    public final int variant;
    public final int titleRes;
    public final int messageRes;
    public final Function0 onClick;

    public SwitchLambda(int i, int i2, Function0 function0) {
        this.variant = 0;
        this.titleRes = i;
        this.messageRes = i2;
        this.onClick = function0;
    }

    /**
     * The extra int i3 only selects this constructor and is not stored.
     */
    public SwitchLambda(int i, int i2, Function0 function0, int i3) {
        this.variant = 1;
        this.titleRes = i;
        this.messageRes = i2;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changedFlags = (Integer) obj2;
                    // The low two bits decide. Flags 2 or 6 give false, so W() runs instead of the
                    // dialog. Flags 3 give true with forceFlag 1, and flags 0 give true with
                    // forceFlag 0.
                    boolean shouldCompose = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    k1.k0_2 composerImpl = (k1.k0_2) composer;
                    if (composerImpl.T(forceFlag, shouldCompose)) {
                        k1.f1 unusedLocal = k1.n_2.a;
                        Function0 function0 = this.onClick;
                        // The same onClick fills both Function0 parameters of the dialog.
                        CompetitionStatsUi.pastDueCancelDialog(titleRes, this.messageRes, 0, null, composer, function0, function0);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // A fixed updateChangedFlags(385) replaces the caller's int.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                    CompetitionStatsUi.pastDueCancelPrompt(titleRes, this.messageRes, changed, composer, this.onClick);
                    return Unit.INSTANCE;
                }
        }
    }
}
