/*
 * Posts a LaunchCart action for a fixed prize to the prizes view model when invoked, then returns
 * Unit. Both switch branches build the same event with arguments (prize, null, true, false), so
 * variant has no effect on what is posted.
 */
package app.prize2;

import com.melrorel.domain.entities.prizes.Prize;

import account.items.LaunchCart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.home.PrizesViewModel;

public final class PrizeEventDispatch implements Function0<Unit> {
   public final int variant;
   public final Prize prize;
   public final PrizesViewModel presenter;

   public PrizeEventDispatch(PrizesViewModel presenter, Prize prize, int variant) {
      this.variant = variant;
      this.presenter = presenter;
      this.prize = prize;
   }

   @Override
   public final Unit invoke() {
      LaunchCart event;
      PrizesViewModel viewModel;
      Prize target;
      switch (this.variant) {
         case 0:
            viewModel = this.presenter;
            target = this.prize;
            // A new event is built on each call, so invoking this twice posts two separate
            // actions.
            event = new LaunchCart(target, null, true, false);
            viewModel.postAction(event);
            break;
         default:
            viewModel = this.presenter;
            target = this.prize;
            event = new LaunchCart(target, null, true, false);
            viewModel.postAction(event);
      }

      return Unit.INSTANCE;
   }
}
