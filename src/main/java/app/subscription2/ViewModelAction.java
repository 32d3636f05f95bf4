/*
 * Runs one of several PrizesViewModel actions from a single Function0, chosen by $id$. Ids 0 to 2
 * reset the state, 3 calls refresh2, and 4 rebuilds HouseDetailsState and starts a wallet load.
 * Any other id rebuilds the state without loading.
 */
package app.subscription2;

import app.home.HouseDetailsState;
import app.home.PrizesViewModel;
import app.home.WalletLoadCoroutine;
import app.rewards.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
   public final int $id$;
   public final PrizesViewModel viewModel;

   @Override
   public final Object invoke() {
      // Cases 0, 1 and 2 behave the same, so callers that pick any of them get the same reset.
      switch ($id$) {
         case 0: {
            viewModel.resetState();
            return Unit.INSTANCE;
         }
         case 1: {
            viewModel.resetState();
            return Unit.INSTANCE;
         }
         case 2: {
            viewModel.resetState();
            return Unit.INSTANCE;
         }
         case 3: {
            viewModel.refresh2();
            return Unit.INSTANCE;
         }
         case 4: {
            PrizesViewModel viewModel = this.viewModel;
            HouseDetailsState state = (HouseDetailsState)viewModel.getData();
            // The state is rebuilt with false in both boolean positions, null elsewhere and 112639
            // as the last argument. The default case differs by passing true as the first boolean
            // and 129023 as the last argument.
            HouseDetailsState newState = HouseDetailsState.copy(state, null, null, null, null, null, null, null, null, null, false, null, null, false, null, 112639);
            // The state is replaced before WalletLoadCoroutine is launched on the next line.
            viewModel.updateState(newState, null, null, true);
            // WalletLoadCoroutine gets the view model, null and 1, and runs in the view model's
            // scope.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WalletLoadCoroutine(viewModel, null, 1));
            return Unit.INSTANCE;
         }
         default: {
            PrizesViewModel viewModel = this.viewModel;
            HouseDetailsState state = (HouseDetailsState)viewModel.getData();
            HouseDetailsState newState = HouseDetailsState.copy(state, null, null, null, null, null, null, null, null, null, true, null, null, false, null, 129023);
            // Unlike case 4, this case only replaces the state and starts no coroutine.
            viewModel.updateState(newState, null, null, true);
            return Unit.INSTANCE;
         }
      }
   }

   public ViewModelAction(PrizesViewModel viewModel, int id) {
      this.$id$ = id;
      this.viewModel = viewModel;
   }
}
