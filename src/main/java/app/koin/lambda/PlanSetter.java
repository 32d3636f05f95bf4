/*
 * Runs one of six fixed actions on a CompetitionDetailsViewModel, chosen by kind: posting a
 * LinkEffect that carries a plan name or null, or navigating to a prize destination.
 */
package app.koin.lambda;

import account.items.LinkEffect;

import app.home.CompetitionDetailsViewModel;
import app.navigation3.NavigationSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlanSetter implements Function0 {
    /**
     * 0 posts a LinkEffect with a null name, 1 navigates, 2 to 4 post ESSENTIAL, PREMIUM and
     * ULTIMATE, and any other value, negatives included, posts POSTAL.
     */
    public final int kind;
    public final CompetitionDetailsViewModel viewModel;

    public PlanSetter(CompetitionDetailsViewModel home, int i) {
        this.kind = i;
        this.viewModel = home;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.postAction(new LinkEffect((String) null));
                // Each branch returns Unit.INSTANCE because Function0 must yield a value.
                return Unit.INSTANCE;
            case 1:
                // The destination comes from the shared PrizeNavigationLambda instance, with the
                // NavigationSource singleton as the origin.
                this.viewModel.navigateTo(NavigationSource.INSTANCE, PrizeNavigationLambda.INSTANCE.getNavigateTo());
                return Unit.INSTANCE;
            case 2:
                this.viewModel.postAction(new LinkEffect("ESSENTIAL"));
                return Unit.INSTANCE;
            case 3:
                this.viewModel.postAction(new LinkEffect("PREMIUM"));
                return Unit.INSTANCE;
            case 4:
                this.viewModel.postAction(new LinkEffect("ULTIMATE"));
                return Unit.INSTANCE;
            default:
                this.viewModel.postAction(new LinkEffect("POSTAL"));
                return Unit.INSTANCE;
        }
    }
}
