/*
 * Wraps a call to PerksSummary (variant 0) or TicketsEnteredBanner (variant 1) with the same four
 * values. The two constructors differ only in parameter order, and that order is what selects the
 * variant.
 */
package app.rewards2;

import app.ui.compose.TicketComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyedComposeLambda implements Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final int number;
    public final String text;
    /**
     * The caller's changed mask. invoke ORs in bit 0 before calling updateChangedFlags; that is
     * the bit other lambdas in this package read as the force flag for shouldExecute.
     */
    public final int changedFlags;

    public KeyedComposeLambda(androidx.compose.ui.Modifier modifier, int number, String text, int changedFlags) {
        variant = 0;
        this.modifier = modifier;
        this.number = number;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    public KeyedComposeLambda(String text, int number, androidx.compose.ui.Modifier modifier, int changedFlags) {
        variant = 1;
        this.text = text;
        this.number = number;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                {
                    // For example, changedFlags 6 becomes 7 before updateChangedFlags. Both
                    // callees take number and flags ahead of modifier and text.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    PassRewardsComposablesKt.PerksSummary(this.number, flags, modifier, text, composer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    TicketComponentsKt.TicketsEnteredBanner(this.number, flags, modifier, text, composer);
                    return Unit.INSTANCE;
                }
        }
    }
}
