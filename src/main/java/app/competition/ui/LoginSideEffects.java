/*
 * Runs one of four HomeViewModel side effects as a coroutine body chosen by kind. Kind 0 loads the
 * subscription, 1 launches BackgroundTaskCoroutine kind 3 in the view model scope, 2 loads the
 * pass campaign, and any other kind shows an error snackbar. Kinds 0 to 2 are invoked with a
 * CoroutineScope, while the last takes an Exception as its first argument and never reads it.
 * invoke goes through create and runs the body directly.
 */
package app.competition.ui;

import account.items.MessageType;
import account.items.ShowSnackBarRes;

import androidx.lifecycle.ViewModelKt;

import app.founder.BackgroundTaskCoroutine;
import app.home.HomeViewModel;

import com.melrorel.winyourdreamcar.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class LoginSideEffects extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    public final int kind;
    /**
     * The view model every body acts on; create passes it to each new instance.
     */
    public final HomeViewModel viewModel;

    public LoginSideEffects(HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = homeViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                LoginSideEffects loginSideEffects = (LoginSideEffects) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                // invokeSuspend's return value is dropped here and in every branch, so invoke
                // always returns Unit.
                loginSideEffects.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                LoginSideEffects loginSideEffects = (LoginSideEffects) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                loginSideEffects.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                LoginSideEffects loginSideEffects = (LoginSideEffects) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                loginSideEffects.invokeSuspend(unit);
                return unit;
            }
            default: {
                // This branch casts the first argument to Exception, so it fits a callback that
                // receives a failure. Passing anything else throws ClassCastException before
                // create runs.
                LoginSideEffects loginSideEffects = (LoginSideEffects) create((Exception) obj, (kotlin.coroutines.Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                loginSideEffects.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                return new LoginSideEffects(this.viewModel, continuation, 0);
            case 1:
                return new LoginSideEffects(this.viewModel, continuation, 1);
            case 2:
                return new LoginSideEffects(this.viewModel, continuation, 2);
            default:
                return new LoginSideEffects(this.viewModel, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        HomeViewModel homeViewModel = this.viewModel;
        switch (kind) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                homeViewModel.loadSubscription();
                return Unit.INSTANCE;
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // The work is launched instead of called inline, so this body finishes at once.
                // The background coroutine runs in the view model scope and ends if that scope is
                // cancelled.
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundTaskCoroutine(homeViewModel, null, 3));
                return Unit.INSTANCE;
            }
            case 2: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                homeViewModel.loadPassCampaign();
                return Unit.INSTANCE;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Builds the message from the something_went_wrong string with ERROR type, so the
                // same snackbar appears whatever exception led here.
                ShowSnackBarRes showSnackBarRes = new ShowSnackBarRes(R.string.something_went_wrong, MessageType.ERROR, 12);
                homeViewModel.showSnackBar(showSnackBarRes);
                return Unit.INSTANCE;
            }
        }
    }
}
