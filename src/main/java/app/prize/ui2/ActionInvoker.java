/*
 * Adapts a PrizeDetailsViewModel call into a no-argument Kotlin function, chosen by the kind fixed
 * at construction. invoke dispatches on kind: 0 navigates, and every other value, including 1,
 * calls onResume. Each branch returns Unit.INSTANCE, so callers get the Kotlin Unit result that
 * Function0 expects.
 */
package app.prize.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation3.Subscription;

import androidx.navigation.NavOptionsBuilder;

import app.home.PrizeDetailsViewModel;

import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 runs onResume, exactly as 1 does.
     */
    public final int kind;
    public final PrizeDetailsViewModel viewModel;

    public ActionInvoker(final PrizeDetailsViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 navigates to Subscription(false) with the default navigation options.
                final Subscription target = new Subscription(false);
                final Function1<NavOptionsBuilder, Unit> text = options -> Unit.INSTANCE;
                this.viewModel.navigateTo(target, text);
                return Unit.INSTANCE;
            }
            case 1: {
                this.viewModel.onResume();
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.onResume();
                return Unit.INSTANCE;
            }
        }
    }
}
