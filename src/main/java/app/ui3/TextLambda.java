/*
 * Recomposes one of five text composables chosen by kind, passing code, a mask, text and label in
 * that order. Kinds 0, 1 and 3 come from the general constructor, while kinds 2 and 4 have
 * dedicated constructors. No constructor keeps its changed parameter, so each branch sends its own
 * fixed mask through updateChangedFlags.
 */
package app.ui3;

import app.raffle2.RaffleComponents;
import app.subscription2.CompetitionStatsUi;
import app.subscription2.SubscriptionUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final int kind;
    public final String text;
    public final int code;
    public final String label;

    /**
     * The caller chooses kind: 0 selects NumberWithLabel, 1 TwoLineText, 2 raffleStep, 3 StatRow,
     * and any other value InfoCard.
     */
    public TextLambda(int code, String text, String label, int changed, int kind) {
        this.kind = kind;
        this.code = code;
        this.text = text;
        this.label = label;
    }

    /**
     * Sets kind 2, which selects raffleStep with the fixed mask 391.
     */
    public TextLambda(String text, int code, String label, int changed) {
        this.kind = 2;
        this.text = text;
        this.code = code;
        this.label = label;
    }

    /**
     * Sets kind 4, which falls to the default branch and InfoCard.
     */
    public TextLambda(String text, String label, int code, int changed) {
        this.kind = 4;
        this.text = text;
        this.label = label;
        this.code = code;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        switch (kind) {
            case 0: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CompetitionScreensKt.NumberWithLabel(this.code, changedFlags, this.text, this.label, composer);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CompetitionScreensKt.TwoLineText(this.code, changedFlags, this.text, this.label, composer);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(391);
                RaffleComponents.raffleStep(this.code, changedFlags, this.text, this.label, composer);
                return Unit.INSTANCE;
            }
            case 3: {
                // StatRow gets the fixed mask 49, unlike the 1 used for kinds 0, 1 and the default
                // branch.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                CompetitionStatsUi.StatRow(this.code, changedFlags, this.text, this.label, composer);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SubscriptionUiKt.InfoCard(this.code, changedFlags, this.text, this.label, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
