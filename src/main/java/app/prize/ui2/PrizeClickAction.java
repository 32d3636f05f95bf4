package app.prize.ui2;

import com.melrorel.domain.entities.prizes.Prize;

import account.items.LaunchCart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.home.PrizeDetailsViewModel;

/**
 * Each invoke builds a new LaunchCart for the prize and passes it to the view model. Kinds 0 and 1
 * pass 14 as the third argument; every other kind, such as the 2 used by the tickets button,
 * passes 6.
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
        // Every variant sends a cart action for the prize; only the default-argument mask differs.
        switch (this.kind) {
            case 0:
                LaunchCart launchCart = new LaunchCart(this.prize, null, 14);
                this.viewModel.onAction(launchCart);
                return Unit.INSTANCE;
            case 1:
                LaunchCart launchCart2 = new LaunchCart(this.prize, null, 14);
                this.viewModel.onAction(launchCart2);
                return Unit.INSTANCE;
            default:
                LaunchCart launchCart3 = new LaunchCart(this.prize, null, 6);
                this.viewModel.onAction(launchCart3);
                return Unit.INSTANCE;
        }
    }
}
