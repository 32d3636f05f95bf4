/*
 * Handles the setup load result, cast by kind. Success copies the setup's image path and next
 * competition id into the current state and starts ticket loading with selectNext set; failure
 * posts a warning snackbar and clears loading.
 */
package welsara

import account.items.MessageType
import account.items.ShowSnackBar
import account.items.ShowSnackBarRes
import account.items.UiEffect
import androidx.lifecycle.viewModelScope
import com.melrorel.domain.entities.ticket.SpotTheBallSetup
import com.melrorel.domain.entities.usecases.base.SWError
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.launch

// Setup loading results: kind 0 handles the loaded setup, any other kind handles the error.
internal class SetupLoadCoroutine(
    private val viewModel: WelsaRaViewModel,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val setup = result as SpotTheBallSetup
                val current = viewModel.currentState
                viewModel.updateState(
                    current.copy(
                        stbImageUrl = setup.imagePath,
                        nextCompetitionId = setup.nextCompetitionId,
                    )
                )
                // Launched rather than awaited, so invoke returns before tickets load, and loading
                // is not lowered in this branch.
                viewModel.viewModelScope.launch { viewModel.loadTickets(selectNext = true) }
            }
            else -> {
                val error = result as SWError
                // Text falls back in order: the error's resource id, then its plain message, then
                // a generic error string.
                val effect: UiEffect = error.messageRes?.let {
                    ShowSnackBarRes(it, MessageType.WARNING)
                } ?: error.message?.let {
                    ShowSnackBar(it, MessageType.WARNING)
                } ?: ShowSnackBarRes(R.string.error_something_went_wrong, MessageType.WARNING)
                viewModel.postAction(effect)
                viewModel.updateState(isLoading = false)
            }
        }
    }
}
