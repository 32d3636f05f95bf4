/*
 * Runs one of three raffle actions against a RaffleViewModel, chosen by mode at construction. Mode
 * 0 and modes above 1 open a modal page through launchOnce. Mode 1 asks the raffle controller to
 * reload raffles.
 */
package app.raffle2;

import app.compose2.MultiCaseFunction1;

import app.home.ModalPage;
import app.home.RaffleViewModel;

import app.rewards.BaseViewModel;

import app.telvonex.RaffleController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DrawActions implements Function0 {
    public final int mode;

    public final RaffleViewModel viewModel;

    public DrawActions(RaffleViewModel raffleViewModel, int mode) {
        this.mode = mode;
        this.viewModel = raffleViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RaffleViewModel raffleViewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                ModalPage modalPage = ModalPage.GET_DRAW_TICKETS;
                BaseViewModel.launchOnce(raffleViewModel, new MultiCaseFunction1(raffleViewModel, modalPage, 28));
                break;
            case 1:
                // The first call after initialized was set only clears the flag and fetches
                // nothing; later calls refresh.
                if (raffleViewModel.initialized) {
                    raffleViewModel.initialized = false;
                    break;
                } else {
                    Number number = raffleViewModel.raffleId;
                    // With no raffleId nothing is requested.
                    if (number != null) {
                        int selectedId = number.intValue();
                        RaffleController raffleController = raffleViewModel.telvonexRaffleUseCase;
                        // The id is stored on the controller before the raffles are requested.
                        raffleController.selectedRaffleId = selectedId;
                        raffleController.telvonexWSInterface.getRaffles();
                        break;
                    }
                }
                break;
            // Mode 2 and every other value open the mega draw modal.
            default:
                ModalPage modalPage2 = ModalPage.MEGA_DRAW;
                BaseViewModel.launchOnce(raffleViewModel, new MultiCaseFunction1(raffleViewModel, modalPage2, 28));
                break;
        }
        return Unit.INSTANCE;
    }
}
