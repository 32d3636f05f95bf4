/*
 * Draws one of two snooze screens as a composable that receives an ActionContext, with mode
 * choosing the screen. Mode 0 gets a SnoozeCancelViewModel from Koin, scoped to the hosting
 * activity, and renders its progress counts. Any other mode gets a SnoozeSubPastDueHandler, scoped
 * to the nearest LocalViewModelStoreOwner, and shows the past-due screen. In both branches args
 * become Koin definition parameters and the view model is notified on every resume. The confirm
 * callback passes the HomeViewModel to the view model, while dismiss goes straight to it.
 */
package app.screens

import app.support.utils.PastDueScreens
import app.rewards.ViewState
import android.view.ContextThemeWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.ui.Modifier
import androidx.compose.runtime.collectAsState
import app.di3.ActionContext
import app.util.findActivity
import androidx.lifecycle.compose.LifecycleEventEffect
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.parametersOf
import app.home.HomeViewModel
import app.home.SnoozeCancelState
import app.home.SnoozeCancelViewModel
import app.home.SnoozeSubPastDueHandler
import app.ui6.f0_2

class ViewModelComposable(
    val mode: Int,
    val args: Array<Any?>,
    val modifier: Modifier,
    val adConfig: HomeViewModel,
) : @Composable (ActionContext) -> Unit {
    @Composable
    override fun invoke(it: ActionContext) {
        when (mode) {
            0 -> {
                val current = LocalContext.current
                val themeWrapper = current as? ContextThemeWrapper
                // findActivity runs only when the context is a ContextThemeWrapper; otherwise
                // activity stays null and the context itself is cast, which throws
                // ClassCastException if it is not a ComponentActivity.
                val activity = themeWrapper?.let { wrapper -> wrapper.findActivity() }
                // Prefer the hosting activity; otherwise the context itself must be one.
                val owner = (activity as? ComponentActivity) ?: (current as ComponentActivity)
                val vmArgs = args
                val extras = defaultExtras(owner)
                val currentKoinScope = currentKoinScope()
                // Because it is scoped to the activity's viewModelStore with no key, every call
                // made this way in that activity shares one instance, and args are used only when
                // the store does not hold one yet.
                val vm = resolveViewModel(
                    SnoozeCancelViewModel::class,
                    owner.viewModelStore,
                    null,
                    extras,
                    null,
                    currentKoinScope,
                ) { parametersOf(*vmArgs) } as SnoozeCancelViewModel
                LifecycleEventEffect(Lifecycle.Event.ON_RESUME, onEvent = vm::onResume)
                // When the state's data is null, the screen shows zero of zero with the flag
                // false.
                val uiState = (vm.state.collectAsState().value as ViewState).data as SnoozeCancelState?
                    ?: SnoozeCancelState(0, 0, false)
                f0_2.c(
                    uiState.current,
                    uiState.total,
                    0,
                    modifier,
                    { vm.snoozeSubCancellation(adConfig) },
                    vm::onDismiss,
                )
            }
            else -> {
                // Unlike mode 0, this branch is scoped to whatever owner the composition provides,
                // and it fails with IllegalStateException when none is set.
                val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val vmArgs = args
                val extras = defaultExtras(owner)
                val currentKoinScope = currentKoinScope()
                val vm = resolveViewModel(
                    SnoozeSubPastDueHandler::class,
                    owner.viewModelStore,
                    null,
                    extras,
                    null,
                    currentKoinScope,
                ) { parametersOf(*vmArgs) } as SnoozeSubPastDueHandler
                LifecycleEventEffect(Lifecycle.Event.ON_RESUME, onEvent = vm::onResume)
                PastDueScreens.SnoozePastDueScreen(
                    modifier,
                    { vm.snoozeSubPastDueUseCase(adConfig) },
                    vm::onDismiss,
                )
            }
        }
    }
}
