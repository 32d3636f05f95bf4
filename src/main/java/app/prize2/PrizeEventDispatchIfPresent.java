/*
 * Posts a LaunchCart action for the prize held in the house details state, reading it at invoke
 * time rather than at construction. If the state has no prize, nothing is posted and Unit is still
 * returned.
 */
package app.prize2;

import com.melrorel.domain.entities.prizes.Prize;

import account.items.LaunchCart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.home.HouseDetailsState;
import app.home.PrizesViewModel;

public final class PrizeEventDispatchIfPresent implements Function0<Unit> {
   public final int variant;
   public final HouseDetailsState state;
   public final PrizesViewModel presenter;

   public PrizeEventDispatchIfPresent(HouseDetailsState state, PrizesViewModel presenter, int variant) {
      this.variant = variant;
      this.state = state;
      this.presenter = presenter;
   }

   @Override
   public final Unit invoke() {
      Prize prize;
      LaunchCart event;
      // Variant 0 keeps the cart's defaults. Every other variant also opens the BOTB pass tab.
      switch (this.variant) {
         case 0:
            prize = this.state.getPrize();
            // The null check turns a state with no loaded prize into a no-op instead of launching
            // the cart without a prize.
            if (prize != null) {
               event = new LaunchCart(prize, null, true, false);
               this.presenter.postAction(event);
            }
            break;
         default:
            prize = this.state.getPrize();
            if (prize != null) {
               // Differs from the variant 0 event only in the last LaunchCart argument, true
               // instead of false.
               event = new LaunchCart(prize, null, true, true);
               this.presenter.postAction(event);
            }
      }

      return Unit.INSTANCE;
   }
}
