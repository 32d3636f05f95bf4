/*
 * A zero-argument callback bound to a DashboardViewModel. Type 0 starts three loading coroutines,
 * type 1 navigates to the competition route, and any other type navigates to the home route. Every
 * branch returns Unit.
 */
package app.navigation.lambdas;

import androidx.lifecycle.ViewModelKt;

import app.arguments.CaseDispatchFunction;

import kotlinx.coroutines.BuildersKt;

import app.coroutines.CoroutineBlock;

import app.navigation3.CompetitionRoute;
import app.navigation3.HomeRoute;

import app.subscription.DashboardViewModel;
import app.subscription.PassSubscriptionLoader;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    /**
     * Fixed at construction; it picks the branch in invoke.
     */
    public final int type;
    public final DashboardViewModel scope;

    public NavigationAction(DashboardViewModel scope, int type) {
        this.type = type;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                {
                    DashboardViewModel scope = this.scope;
                    // All three jobs are launched in viewModelScope with the default start, so
                    // they run concurrently, are cancelled along with the view model and may
                    // finish in any order. invoke returns without waiting for them.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(scope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PassSubscriptionLoader(scope, null, 4));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(scope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineBlock(19, null, scope));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(scope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PassSubscriptionLoader(scope, null, 3));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The navigation options for the competition route come from a
                    // CaseDispatchFunction built with case 12.
                    CaseDispatchFunction onNavigate = new CaseDispatchFunction(12);
                    this.scope.navigateTo(CompetitionRoute.INSTANCE, (kotlin.jvm.functions.Function1) onNavigate);
                    return Unit.INSTANCE;
                }
            default:
                {
                    HomeRoute route = HomeRoute.INSTANCE;
                    // The home route gets an options lambda that leaves the options untouched.
                    this.scope.navigateTo(route, options -> Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
