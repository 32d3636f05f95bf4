package app.compose.screens;

import app.effects.EffectFunction;
import app.navigation3.NavigationSource;
import app.navigation.NavigationTarget;
import app.rewards.BaseViewModel;
import torvetra.TorveTraStatus;
import torvetra.TorveTraViewModel;

import app.arguments.CaseDispatchFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    public final int lambdaId;
    public final TorveTraViewModel viewModel;

    public DispatchAction(TorveTraViewModel torveTraViewModel, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = torveTraViewModel;
    }

    @Override
    public final Object invoke() {
        // Id 0 navigates with NavigationTarget and id 1 rewrites the page state. Every other id
        // navigates with NavigationSource.
        switch (this.lambdaId) {
            case 0: {
                CaseDispatchFunction caseDispatchFunction = new CaseDispatchFunction(12);
                this.viewModel.navigateTo(NavigationTarget.INSTANCE, caseDispatchFunction);
                return Unit.INSTANCE;
            }
            case 1: {
                BaseViewModel baseViewModel = this.viewModel;
                // Assumes getData returns a TorveTraStatus; any other type fails the cast. The new
                // state is derived from the current data.
                baseViewModel.updateState(TorveTraStatus.copy$default((TorveTraStatus) baseViewModel.getData(), false, null, 3), null, null, true);
                return Unit.INSTANCE;
            }
            default: {
                TorveTraViewModel torveTraViewModel = this.viewModel;
                EffectFunction effectFunction = new EffectFunction(6);
                torveTraViewModel.navigateTo(NavigationSource.INSTANCE, effectFunction);
                return Unit.INSTANCE;
            }
        }
    }
}
