/*
 * Builds a screen body that gets a SubscriptionManagementViewModel from Koin, passes lifecycle and
 * trigger changes to it, and draws the body inside a scaffold with a toolbar. The view model gets
 * onLaunch once per instance, onResume on every resume, onDispose when the block leaves
 * composition, and each trigger value whenever that trigger changes.
 */
package app.subscription2

import android.view.ContextThemeWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.subscription.SubscriptionManagementViewModel
import app.util.findActivity
import app.ui.components.AppScaffold
import app.ui.effects.OnDispose
import androidx.lifecycle.compose.LifecycleEventEffect
import app.di3.ActionContext
import app.ui.theme.appColor
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf

/**
 * The Koin parameters are remembered per args array reference, so they are only rebuilt when a
 * different array is passed. If no ComponentActivity is found through the wrapper, the context
 * itself is cast, which throws ClassCastException unless it is a ComponentActivity.
 */
fun CancelPastDueSubscriptionContent(
    args: Array<out Any?>,
    refreshTrigger: Boolean,
    reloadTrigger: Boolean,
): @Composable (ActionContext) -> Unit = {
    // The view model is scoped to the hosting activity.
    val context = LocalContext.current
    val activity = (context as? ContextThemeWrapper)?.findActivity() as? ComponentActivity
        ?: context as ComponentActivity
    val parameters: ParametersDefinition = remember(args) { { parametersOf(*args) } }
    val viewModel: SubscriptionManagementViewModel = koinViewModel(
        viewModelStoreOwner = activity,
        parameters = parameters,
    )
    LaunchedEffect(viewModel) { viewModel.onLaunch() }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
    OnDispose { viewModel.onDispose() }
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val data = uiState.value.data ?: SubscriptionManagementViewModel.defaultState()
    LaunchedEffect(refreshTrigger) { viewModel.onRefreshTrigger(refreshTrigger) }
    LaunchedEffect(reloadTrigger) { viewModel.onReloadTrigger(reloadTrigger) }
    appColor(R.color.newTextSecondary)
    AppScaffold(
        showToolbar = true,
        isScrollable = false,
        applySystemBarsPadding = true,
        modifier = Modifier.background(appColor(R.color.white), RectangleShape),
    ) {
        // The body receives the raw state and the resolved data, which falls back to
        // defaultState() when the state holds no data.
        CancelPastDueSubscriptionBody(uiState.value, data, viewModel)
    }
}
