package app.prize.ui2;

import com.melrorel.domain.entities.prizes.Prize;

import account.items.LaunchCart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.home.PrizeDetailsViewModel;

/**
 * Each invoke builds a new LaunchCart for the prize and passes it to the view model. Kinds 0 and 1
 * keep the cart's defaults; every other kind, such as the 2 used by the tickets button, also opens
 * the BOTB pass tab.
 */
public final class PrizeClickAction implements Function0 {
    public final int kind;
    public final PrizeDetailsViewModel viewModel;
    public final Prize prize;

    public PrizeClickAction(PrizeDetailsViewModel prizeDetailsViewModel, Prize prize, int kind) {
        this.kind = kind;
        this.viewModel = prizeDetailsViewModel;
        this.prize = prize;
    }

    @Override
    public final Object invoke() {
        // Every variant sends a cart action for the prize; the last one opens the cart on the BOTB pass tab.
        switch (this.kind) {
            case 0:
                LaunchCart launchCart = new LaunchCart(this.prize, null, true, false);
                this.viewModel.postAction(launchCart);
                return Unit.INSTANCE;
            case 1:
                LaunchCart launchCart2 = new LaunchCart(this.prize, null, true, false);
                this.viewModel.postAction(launchCart2);
                return Unit.INSTANCE;
            default:
                LaunchCart launchCart3 = new LaunchCart(this.prize, null, true, true);
                this.viewModel.postAction(launchCart3);
                return Unit.INSTANCE;
        }
    }
}
