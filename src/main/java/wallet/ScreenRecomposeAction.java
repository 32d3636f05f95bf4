/*
 * Recomposition callback for the wallet content. When Compose invokes it with a Composer, it calls
 * WalletScreenKt.walletContent again with the captured modifier, flags, wallet data, add-payment
 * callback and three view-model holders. Both mode branches make the identical call, so mode does
 * not change what runs.
 */
package wallet;

import app.home.MyWalletData;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposeAction implements Function2 {
    public final int mode;
    public final Modifier $screen;
    /**
     * Boxed, so unlike $isDesktop it can hold null, and it is passed to walletContent as is.
     */
    public final Boolean $isMobile;
    public final boolean $isDesktop;
    public final MyWalletData $myWalletData;
    public final Function0 $onShowAddPaymentForm;
    public final ActionStateHolder $eventHolder;
    public final CategoryStateHolder $stateHolder;
    public final ActionEventHolder $syncHolder;
    /**
     * Change flags from the original call. Each rerun passes them with the low bit set through
     * updateChangedFlags, without altering the stored value.
     */
    public final int $$changed;

    public ScreenRecomposeAction(Modifier screen, Boolean isMobile, boolean isDesktop, MyWalletData myWalletData, Function0 onShowAddPaymentForm, ActionStateHolder eventHolder, CategoryStateHolder stateHolder, ActionEventHolder syncHolder, int changed, int mode) {
        this.mode = mode;
        this.$screen = screen;
        this.$isMobile = isMobile;
        this.$isDesktop = isDesktop;
        this.$myWalletData = myWalletData;
        this.$onShowAddPaymentForm = onShowAddPaymentForm;
        this.$eventHolder = eventHolder;
        this.$stateHolder = stateHolder;
        this.$syncHolder = syncHolder;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Only the Composer from the first argument is used; the second argument of
                    // invoke is never read.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    WalletScreenKt.walletContent(this.$screen, this.$isMobile, this.$isDesktop, this.$myWalletData, this.$onShowAddPaymentForm, this.$eventHolder, this.$stateHolder, this.$syncHolder, composer, changed);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    WalletScreenKt.walletContent(this.$screen, this.$isMobile, this.$isDesktop, this.$myWalletData, this.$onShowAddPaymentForm, this.$eventHolder, this.$stateHolder, this.$syncHolder, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
