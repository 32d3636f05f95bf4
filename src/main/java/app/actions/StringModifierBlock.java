/*
 * Lets a text composable be re-invoked later from a stored `Modifier` and `String`, with only a
 * Composer supplied. `kind` selects one of eight composables from different UI areas. Every one
 * receives the same four arguments in the same order: flags built from the constant 1, the
 * modifier, the text and the composer. The class has two constructors, differing only in whether
 * the modifier or the string comes first.
 */
package app.actions;

import app.badges.BadgeComposablesKt;
import app.labels.LabelComposablesKt;
import app.rewards2.PassRewardsComposablesKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.subscription2.InvoiceRowsKt;
import app.subscription2.SubscriptionItemsKt;
import app.subscription2.CompetitionStatsUi;

import app.ui.compose.UiComposables;

public final class StringModifierBlock implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;

    /**
     * Here the last argument sets `kind`, unlike the other blocks, where the argument order
     * decides it. The third int is not stored.
     */
    public StringModifierBlock(Modifier modifier, String str, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier;
        String str;
        // Mapping: 0 `SectionTitle`, 1 `RewardIcon`, 2 `TimeBadge`, 3 `LabelText`, 4
        // `SavingsCard`, 5 `InvoiceDetailText`, 6 `renderLabel`, and any other value, including
        // negatives, `FormattedText`.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                modifier = this.modifier;
                str = this.text;
                // `obj2` is cast to `Number` but not used, so a non-numeric value throws. The
                // flags passed on are always built from the constant 1.
                HouseComposablesKt.SectionTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, str, composer);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                modifier = this.modifier;
                str = this.text;
                PassRewardsComposablesKt.RewardIcon(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, str, composer2);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                modifier = this.modifier;
                str = this.text;
                BadgeComposablesKt.TimeBadge(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, str, composer3);
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                modifier = this.modifier;
                str = this.text;
                LabelComposablesKt.LabelText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, str, composer4);
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                modifier = this.modifier;
                str = this.text;
                CompetitionStatsUi.SavingsCard(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, str, composer5);
                return Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                modifier = this.modifier;
                str = this.text;
                InvoiceRowsKt.InvoiceDetailText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, str, composer6);
                return Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                modifier = this.modifier;
                str = this.text;
                SubscriptionItemsKt.renderLabel(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, str, composer7);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                modifier = this.modifier;
                str = this.text;
                UiComposables.FormattedText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), modifier, str, composer8);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor has the same effect as the first one with the string and modifier swapped;
     * `kind` still comes from the last argument.
     */
    public StringModifierBlock(String str, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.modifier = modifier;
    }
}
