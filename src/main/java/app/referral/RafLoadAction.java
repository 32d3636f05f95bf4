package app.referral;

import androidx.lifecycle.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.home.RafDataLoader;
import app.home.RafViewModel;

/**
 * Kind 0 calls launchInitialLoads. Any other kind launches a fresh RafDataLoader in mode 2, so
 * each call starts another load and nothing here cancels earlier ones.
 */
public final class RafLoadAction implements Function0 {
    public final int kind;
    public final RafViewModel $viewModel;

    public RafLoadAction(RafViewModel rafViewModel, int kind) {
        this.kind = kind;
        this.$viewModel = rafViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$viewModel.launchInitialLoads();
                return Unit.INSTANCE;
            case 1:
                RafViewModel rafViewModel = this.$viewModel;
                xq.f0_2.z(z0_2.i(rafViewModel), null, new RafDataLoader(rafViewModel, null, 2), 3);
                return Unit.INSTANCE;
            default:
                RafViewModel viewModel = this.$viewModel;
                xq.f0_2.z(z0_2.i(viewModel), null, new RafDataLoader(viewModel, null, 2), 3);
                return Unit.INSTANCE;
        }
    }
}
