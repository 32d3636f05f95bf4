/*
 * Recomposes one of two composables: kind 0 redraws a bottom navigation tab item and kind 1 a
 * billing period section, each using arguments captured by its own constructor. The shared fields
 * change meaning with kind. code is the changed mask for kind 0 but a data argument for kind 1.
 * item and action hold a tab and a Function0 in one case, and a String and promo dates in the
 * other.
 */
package app.ui3;

import app.home.HomeBottomTab;
import app.alvonex.PromoSections;
import app.repository.DirectDebitPromoDates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final Object item;
    public final boolean selected;
    public final boolean enabled;
    public final Object action;
    public final int code;

    /**
     * Sets kind 0; code is used as the changed mask in invoke.
     */
    public DialogLambda(androidx.compose.ui.Modifier modifier, HomeBottomTab item, boolean selected, boolean enabled, Function0 action, int code) {
        this.kind = 0;
        this.modifier = modifier;
        this.item = item;
        this.selected = selected;
        this.enabled = enabled;
        this.action = action;
        this.code = code;
    }

    /**
     * Sets kind 1. The changed parameter is not stored, and code carries a value forwarded as
     * billingPeriodSection's second argument.
     */
    public DialogLambda(boolean selected, int code, boolean enabled, String item, DirectDebitPromoDates action,
            androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 1;
        this.selected = selected;
        this.code = code;
        this.enabled = enabled;
        this.item = item;
        this.action = action;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                HomeBottomTab tab = (HomeBottomTab) this.item;
                Function0 onTabSelected = (Function0) this.action;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 is set on code before it goes through updateChangedFlags.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
                BottomNavKt.renderTabItem(this.modifier, tab, this.selected, this.enabled, onTabSelected, composer,
                        changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.item;
                DirectDebitPromoDates promoDates = (DirectDebitPromoDates) this.action;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // The mask is the fixed 196609 rather than a stored one, because this kind keeps
                // no changed value.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
                PromoSections.billingPeriodSection(this.selected, this.code, this.enabled, text, promoDates,
                        this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
