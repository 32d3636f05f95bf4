/*
 * Turns a RafViewModel into a no-argument action that starts loading. Kind 0 calls
 * launchInitialLoads, while kind 1 and any other kind launch a new RafDataLoader coroutine, built
 * with 2, in the view model's viewModelScope.
 */
package app.referral;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.home.RafDataLoader;
import app.home.RafViewModel;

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
                // Each invoke launches another coroutine, and nothing here cancels or merges
                // earlier ones; viewModelScope cancels them when the view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(rafViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RafDataLoader(rafViewModel, 2));
                return Unit.INSTANCE;
            default:
                RafViewModel viewModel = this.$viewModel;
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RafDataLoader(viewModel, 2));
                return Unit.INSTANCE;
        }
    }
}
