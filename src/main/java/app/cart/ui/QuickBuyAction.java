/*
 * Turns a CompetitionEntryViewModel into a no-argument lambda whose action is chosen by value.
 * Cases 0 to 2 set the cart quantity to one of the competition's three quick-buy amounts, with
 * fallbacks of 10, 20 and 40. Case 3 restores the state's default quantity. Case 4 calls proceed,
 * and any other value calls CompetitionEntryViewModel.cancel. Quantity changes copy the current
 * AddToCartViewData with the new quantity and push it through BaseViewModel.updateState$default.
 */
package app.cart.ui;

import app.home.AddToCartViewData;
import app.home.CompetitionEntryViewModel;
import app.rewards.BaseViewModel;
import com.melrorel.domain.entities.prizes.Competition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuickBuyAction implements Function0 {

   public final CompetitionEntryViewModel viewModel;
   /**
    * value picks the action in invoke; it is not itself a quantity.
    */
   public final int value;

   public QuickBuyAction(CompetitionEntryViewModel viewModel, int value) {
         this.value = value;
         this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (value) {
         case 0:
            {
               BaseViewModel viewModel = this.viewModel;
               // The copy is built from state as read here, so the update applies to the data that
               // was current when the lambda ran.
               AddToCartViewData state = (AddToCartViewData) viewModel.getData2();
               Competition competition = ((AddToCartViewData) viewModel.getData2()).getCompetition();
               Integer quickBuyQuantityOne;
               int quantity;
               // A null competition or a null first quick-buy amount both fall back to 10. For
               // example, an amount of 25 sets quantity 25, while null sets 10.
               if (competition != null && (quickBuyQuantityOne = competition.getQuickBuyQuantityOne()) != null) {
                  quantity = quickBuyQuantityOne;
               } else {
                  quantity = 10;
               }
               // The chosen quantity goes into the copy as its second argument.
               BaseViewModel.updateState$default(viewModel,
                     AddToCartViewData.copy$default(state, null, quantity, 0, false, null, false, null, false, null, null, false, false,
                     false, null, false, 262141), null, null, false, 14);
               return Unit.INSTANCE;
            }
         case 1:
            {
               BaseViewModel viewModel = this.viewModel;
               AddToCartViewData state = (AddToCartViewData) viewModel.getData2();
               Competition competition = ((AddToCartViewData) viewModel.getData2()).getCompetition();
               Integer quickBuyQuantityTwo;
               int quantity;
               if (competition != null && (quickBuyQuantityTwo = competition.getQuickBuyQuantityTwo()) != null) {
                  quantity = quickBuyQuantityTwo;
               } else {
                  // Falls back to 20 when there is no competition or no second quick-buy amount.
                  quantity = 20;
               }
               BaseViewModel.updateState$default(viewModel,
                     AddToCartViewData.copy$default(state, null, quantity, 0, false, null, false, null, false, null, null, false, false,
                     false, null, false, 262141), null, null, false, 14);
               return Unit.INSTANCE;
            }
         case 2:
            {
               BaseViewModel viewModel = this.viewModel;
               AddToCartViewData state = (AddToCartViewData) viewModel.getData2();
               Competition competition = ((AddToCartViewData) viewModel.getData2()).getCompetition();
               Integer quickBuyQuantityThree;
               int quantity;
               if (competition != null && (quickBuyQuantityThree = competition.getQuickBuyQuantityThree()) != null) {
                  quantity = quickBuyQuantityThree;
               } else {
                  // Falls back to 40 when there is no competition or no third quick-buy amount.
                  quantity = 40;
               }
               BaseViewModel.updateState$default(viewModel,
                     AddToCartViewData.copy$default(state, null, quantity, 0, false, null, false, null, false, null, null, false, false,
                     false, null, false, 262141), null, null, false, 14);
               return Unit.INSTANCE;
            }
         case 3:
            {
               BaseViewModel viewModel = this.viewModel;
               // Unlike cases 0 to 2, the quantity comes from the state itself through
               // getDefaultQuantity(), with no competition lookup and no fallback.
               BaseViewModel.updateState$default(viewModel,
                     AddToCartViewData.copy$default((AddToCartViewData) viewModel.getData2(), null,
                     ((AddToCartViewData) viewModel.getData2()).getDefaultQuantity(), 0, false, null, false, null, false, null,
                     null, false, false, false, null, false, 262141), null, null, false, 14);
               return Unit.INSTANCE;
            }
         case 4:
            // Only proceed() is called here; this lambda makes no state update first.
            this.viewModel.proceed();
            return Unit.INSTANCE;
         default:
            // Every value outside 0 to 4, including negatives, ends up cancelling through the
            // static helper.
            CompetitionEntryViewModel.cancel(this.viewModel);
            return Unit.INSTANCE;
      }
   }
}
