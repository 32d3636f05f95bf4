/*
 * Maps an integer mode to one action on a RaffleViewModel. Modes 0 and 1 open the get-draw-tickets
 * and how-it-works modals through launchOnce. Modes 2 and 3 launch the same ConversionFunction.
 * Mode 4 and every other value navigate to a Subscription destination built with false.
 */
package app.raffle2;

import app.arguments.CaseDispatchFunction;

import app.compose2.MultiCaseFunction1;

import app.home.ConversionFunction;
import app.home.ModalPage;
import app.home.RaffleViewModel;

import app.navigation3.Subscription;

import app.rewards.BaseViewModel;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RaffleActions implements Function0 {
    public final int mode;

    public final RaffleViewModel viewModel;

    public RaffleActions(RaffleViewModel raffleViewModel, int mode) {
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
                ModalPage modalPage2 = ModalPage.HOW_IT_WORKS;
                BaseViewModel.launchOnce(raffleViewModel, new MultiCaseFunction1(raffleViewModel, modalPage2, 28));
                break;
            case 2:
                // Modes 2 and 3 behave the same; both go through launchOnce with a new
                // ConversionFunction for the view model.
                BaseViewModel.launchOnce(raffleViewModel, new ConversionFunction(raffleViewModel));
                break;
            case 3:
                BaseViewModel.launchOnce(raffleViewModel, new ConversionFunction(raffleViewModel));
                break;
            case 4:
                raffleViewModel.navigateTo(new Subscription(false), new CaseDispatchFunction(12));
                break;
            // Any mode above 4 falls here and behaves like mode 4.
            default:
                raffleViewModel.navigateTo(new Subscription(false), new CaseDispatchFunction(12));
                break;
        }
        return Unit.INSTANCE;
    }
}
