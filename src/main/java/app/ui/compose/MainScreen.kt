/*
 * Shows the main content with a fade and vertical slide, driven by the state of the main view
 * model scoped to the activity.
 */
package app.ui.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.base.ViewState
import app.ui.main.MainViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Shows the main content while either of the view model's visibility flags is set.
 */
@Composable
fun MainScreen(modifier: Modifier = Modifier) {
    // Scoped to the activity, so screens in it share one view model; the host must be a
    // ComponentActivity or the cast throws.
    val viewModel = koinViewModel<MainViewModel>(
        viewModelStoreOwner = LocalActivity.current as ComponentActivity
    )
    // Before any emission, or when the data is null, the view model's initial state is used;
    // collection pauses while the lifecycle is below started.
    val globalUiStates = viewModel.state.collectAsStateWithLifecycle(ViewState()).value.data
        ?: MainViewModel.initialState()
    AnimatedVisibility(
        visible = globalUiStates.isVisible || globalUiStates.isPinned,
        enter = fadeIn() + slideInVertically(),
        exit = fadeOut() + slideOutVertically()
    ) {
        MainScreenContent(globalUiStates, modifier, viewModel)
    }
}
