/*
 * Renders one of two screens for a navigation destination, picked by which constructor built the
 * object. Both branches get a Koin view model from the given parameters and call onStart once per
 * view model instance. They call onResume on every ON_RESUME event and send back presses to
 * onBack. Each screen then draws the view model's current state, using a fallback state while that
 * state carries no data. The sign-up branch adds a modal sheet driven by state; the filter branch
 * keys its view model by argument in the activity's store.
 */
package app.competition.ui

import android.view.ContextThemeWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.core.collectValue
import app.effects.BackPressHandler
import app.navigation.Destination
import app.register.RegisterContent
import app.register.RegisterSheetContent
import app.register.RegisterViewModel
import app.rewards.ActiveCompetitionsState
import app.home.ActiveCompetitionsViewModel
import app.rewards.FiltersContent
import app.sheet.ModalSheet
import app.ui.AppScreen
import app.util.findActivity
import com.melrorel.domain.entities.SortAttribute
import com.melrorel.winyourdreamcar.R
import java.util.Locale
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Content for a [Destination]: the sign-up screen (kind 0) or the filter screen, whose
 * view model is scoped to the hosting activity and stored under [argument] as key.
 */
class RegisterViewModelLambda private constructor(
    val kind: Int,
    val argument: String,
    val parameters: Array<out Any?>,
) {

    /**
     * Passing argument first selects kind 1, the filter screen; the two secondary constructors
     * differ only in parameter order.
     */
    constructor(argument: String, parameters: Array<out Any?>) : this(1, argument, parameters)

    /**
     * Passing parameters first selects kind 0, the sign-up screen.
     */
    constructor(parameters: Array<out Any?>, argument: String) : this(0, argument, parameters)

    @Composable
    operator fun invoke(destination: Destination) {
        // Any kind other than 0 falls through to the filter screen.
        when (kind) {
            0 -> {
                // The array is spread into parametersOf, so the view model definition receives
                // each element as a separate injected value.
                val viewModel = koinViewModel<RegisterViewModel>(parameters = { parametersOf(*parameters) })
                // Keyed on the view model, so onStart runs once per instance rather than on every
                // recomposition.
                LaunchedEffect(viewModel) { viewModel.onStart() }
                LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
                BackPressHandler { viewModel.onBack() }
                // While the collected value has no data, initialState() supplies what
                // RegisterContent and the sheet render.
                val state = viewModel.state.collectValue().data ?: viewModel.initialState()
                AppScreen(
                    showBackButton = true,
                    title = stringResource(R.string.sign_up).uppercase(Locale.ROOT),
                    scrollable = false,
                    content = { RegisterContent(state, viewModel, argument) },
                )
                // Sheet visibility comes only from state.showSheet, and dismissal is reported to
                // the view model, which owns the flag.
                ModalSheet(
                    visible = state.showSheet,
                    onDismiss = { viewModel.onSheetDismissed() },
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(1f).background(Color.White, RectangleShape),
                    content = { RegisterSheetContent(state, viewModel) },
                )
            }
            else -> {
                // The view model is stored in the hosting activity
                val context = LocalContext.current
                // If the context is not a ContextThemeWrapper or no activity is found, the next
                // line casts the context itself, which throws ClassCastException unless it is a
                // ComponentActivity.
                val activity = (context as? ContextThemeWrapper)?.findActivity()
                val owner = activity as? ComponentActivity ?: context as ComponentActivity
                // With the activity as store owner and argument as key, the same argument returns
                // the same instance while the activity lives, and different arguments get separate
                // instances.
                val viewModel = koinViewModel<ActiveCompetitionsViewModel>(
                    viewModelStoreOwner = owner,
                    key = argument,
                    parameters = { parametersOf(*parameters) },
                )
                LaunchedEffect(viewModel) { viewModel.onStart() }
                LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
                BackPressHandler { viewModel.onBack() }
                remember<(Any?) -> Unit> { {} }
                // Placeholder state with empty lists, no selections and the default sort, shown
                // until real data arrives.
                val state = viewModel.state.collectValue().data ?: ActiveCompetitionsState(
                    emptyList(),
                    emptyList(),
                    null,
                    null,
                    SortAttribute.DEFAULT,
                    "",
                    emptyList(),
                    emptyList(),
                    emptyList(),
                )
                // UI tests locate this screen by the "FilterScreen" tag.
                val modifier = Modifier
                    .testTag("FilterScreen")
                // No back button is shown, so back navigation here goes through the
                // BackPressHandler above.
                AppScreen(
                    showBackButton = false,
                    title = stringResource(R.string.filters),
                    modifier = modifier,
                    content = { FiltersContent(state, viewModel) },
                )
            }
        }
    }
}
