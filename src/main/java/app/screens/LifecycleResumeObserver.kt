/*
 * Each time the observed lifecycle reaches ON_RESUME, launches a coroutine that calls
 * launchSubscriberLP with the stored index, and ignores every other event.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.home.BannerViewModel
import kotlinx.coroutines.launch

internal class LifecycleResumeObserver(
    private val viewModel: BannerViewModel,
    private val index: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Runs in viewModelScope, so the call is cancelled when the view model is cleared
            // rather than when the observer is removed.
            viewModel.viewModelScope.launch {
                viewModel.launchSubscriberLP(index)
            }
        }
    }
}
