/*
 * Picks one of three screens by i: 0 shows sign-in, 1 shows a subscription-management modal sheet,
 * and any other value shows the subscriptions list. Each branch resolves its view model through
 * Koin with p as injection parameters, collects its state and forwards lifecycle events to it. The
 * sheet's view model comes from the hosting activity's store, the others from the current
 * ViewModelStoreOwner. The flag f reaches every content composable and, in the list branch, also
 * sets the scaffold bars and back action.
 */
package app.signin

import android.view.ContextThemeWrapper
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.core.OnLifecycleEvent
import app.core.OnScreenExit
import app.di3.ActionContext
import app.subscription.SubscriptionManagementContent
import app.subscription.SubscriptionManagementViewModel
import app.subscription.SubscriptionTab
import app.subscription.SubscriptionsContent
import app.subscription.SubscriptionsTitle
import app.subscription.SubscriptionsViewModel
import app.tasks.SignInViewModel
import app.ui.compose.AppScaffold
import app.ui.compose.LoadingContainer
import app.ui.compose.ModalSheet
import app.ui.compose.SheetProperties
import app.ui.compose.TopBarConfig
import app.util.findActivity
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf

@OptIn(KoinInternalApi::class)
@Composable
fun AuthScreen(
    i: Int,
    p: Array<Any?>,
    f: Boolean,
    entry: ActionContext,
) {
    when (i) {
        0 -> {
            val owner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Remembered by the array reference p, so the parameter lambda is rebuilt only when a
            // different array is passed; the spread hands each element to the view model as a
            // separate parameter.
            val params: ParametersDefinition = remember(p) { { parametersOf(*p) } }
            // Resolving from the owner's store returns the same instance on every recomposition
            // while that owner lives.
            val vm = resolveViewModel(
                SignInViewModel::class,
                owner.viewModelStore,
                null,
                defaultExtras(owner),
                null,
                currentKoinScope(),
                params,
            )
            // Keyed on vm, so onScreenShown runs once per view model instance rather than on each
            // recomposition.
            LaunchedEffect(vm) { vm.onScreenShown() }
            OnLifecycleEvent(Lifecycle.Event.ON_RESUME) { vm.onResume() }
            OnScreenExit { vm.onExit() }
            val state by vm.state.collectAsState()
            // The contract is built with the view model's callbackManager, while the launcher's
            // own callback, ActivityResultHandler, ignores the result.
            val contract = vm.loginManager.createLogInActivityResultContract(vm.callbackManager, null)
            val launcher = rememberLauncherForActivityResult(contract, ActivityResultHandler)
            LoadingContainer(state.loading, null, null, null) {
                SignInContent(f, vm, launcher)
            }
        }

        1 -> {
            val context = LocalContext.current
            // Unwraps a ContextThemeWrapper to its activity; if that yields no ComponentActivity,
            // the context itself is cast, which throws when it is not one.
            val activity = (context as? ContextThemeWrapper)?.findActivity() as? ComponentActivity ?: (context as ComponentActivity)
            val params: ParametersDefinition = remember(p) { { parametersOf(*p) } }
            val vm = resolveViewModel(
                SubscriptionManagementViewModel::class,
                activity.viewModelStore,
                null,
                defaultExtras(activity),
                null,
                currentKoinScope(),
                params,
            )
            OnLifecycleEvent(Lifecycle.Event.ON_RESUME) { vm.onResume() }
            // Falls back to defaultData() while the state has no data yet, so the sheet still has
            // content to render.
            val data = vm.state.collectAsState().value.data ?: SubscriptionManagementViewModel.defaultData()
            ModalSheet({ vm.dismiss() }, SheetProperties()) {
                SubscriptionManagementContent(data, vm, entry, f)
            }
        }

        else -> {
            val owner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val params: ParametersDefinition = remember(p) { { parametersOf(*p) } }
            val vm = resolveViewModel(
                SubscriptionsViewModel::class,
                owner.viewModelStore,
                null,
                defaultExtras(owner),
                null,
                currentKoinScope(),
                params,
            )
            LaunchedEffect(vm) { vm.onScreenShown() }
            OnLifecycleEvent(Lifecycle.Event.ON_RESUME) { vm.onResume() }
            OnScreenExit { vm.onExit() }
            val scope = rememberCoroutineScope()
            // Kept as a State rather than delegated, because the State object itself is passed to
            // SubscriptionsContent.
            val state = vm.state.collectAsState()
            val data = state.value.data ?: SubscriptionsViewModel.defaultData()
            val tabs = SubscriptionTab.entries
            // Starts at tab index 0, the first SubscriptionTab entry, and survives recomposition;
            // the pager's page count below is tabs.size.
            val selectedTab = remember { mutableIntStateOf(0) }
            val scrollState = rememberScrollState()
            val pagerState = rememberPagerState { tabs.size }
            val focusManager = LocalFocusManager.current
            // When f is true the navigation bar and both top-bar config flags are off, though
            // showTopBar stays true.
            val showBar = !f
            val barConfig = TopBarConfig(showBar, showBar)
            // With f true, back closes through vm.close(); otherwise it calls vm.navigateBack().
            val onBack: () -> Unit = if (f) { { vm.close() } } else { { vm.navigateBack() } }
            AppScaffold(
                showTopBar = true,
                bottomBar = null,
                showNavigationBar = showBar,
                topBarConfig = barConfig,
                title = { SubscriptionsTitle(f, vm) },
                onBack = onBack,
            ) {
                SubscriptionsContent(scrollState, vm, data, f, scope, selectedTab, pagerState, tabs, focusManager, state)
            }
        }
    }
}
