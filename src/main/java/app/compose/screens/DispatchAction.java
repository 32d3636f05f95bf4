package app.compose.screens;

import app.navigation3.NavigationSource;
import app.navigation3.RaffleScreen;
import app.rewards.BaseViewModel;
import torvetra.TorveTraStatus;
import torvetra.TorveTraViewModel;

import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {
    public final int lambdaId;
    public final TorveTraViewModel viewModel;

    public DispatchAction(TorveTraViewModel torveTraViewModel, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = torveTraViewModel;
    }

    @Override
    public final Object invoke() {
        // Id 0 (LEARN MORE) opens the raffle and id 1 dismisses the status pop-up. Every other id
        // navigates home (NavigationSource).
        switch (this.lambdaId) {
            case 0: {
                Function1<NavOptionsBuilder, Unit> caseDispatchFunction = options -> Unit.INSTANCE;
                this.viewModel.navigateTo(RaffleScreen.INSTANCE, caseDispatchFunction);
                return Unit.INSTANCE;
            }
            case 1: {
                BaseViewModel baseViewModel = this.viewModel;
                // Assumes getData returns a TorveTraStatus; any other type fails the cast. The new
                // state is derived from the current data.
                TorveTraStatus status = (TorveTraStatus) baseViewModel.getData();
                baseViewModel.updateState(status.copy(status.getEnabled(), status.getType(), false), null, null, true);
                return Unit.INSTANCE;
            }
            default: {
                TorveTraViewModel torveTraViewModel = this.viewModel;
                Function1<NavOptionsBuilder, Unit> effectFunction = options -> Unit.INSTANCE;
                torveTraViewModel.navigateTo(NavigationSource.INSTANCE, effectFunction);
                return Unit.INSTANCE;
            }
        }
    }
}
