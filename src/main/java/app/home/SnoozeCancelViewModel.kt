/*
 * View model for snoozing a subscription cancellation, holding the snooze and current-subscription
 * use cases. On creation it launches a load that fills its state.
 */
package app.home

import app.rewards.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.navigation3.NavigationDispatcher
import app.repository.GetCurrentSubscriptionUseCase
import app.repository.SnoozeSubCancellationUseCase

class SnoozeCancelViewModel(
    val snoozeSubCancellationUseCase: SnoozeSubCancellationUseCase,
    val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    actionDispatch: NavigationDispatcher
) : BaseViewModel<SnoozeCancelState>(actionDispatch) {

    init {
        // Variant 1 of SubscriptionLoadLambda loads the subscription; viewModelScope cancels it
        // when the view model is cleared.
        viewModelScope.launch(block = SubscriptionLoadLambda(this, 1))
    }

    override fun createEmptyData(): SnoozeCancelState {
        // Zero days, zero entries and not loading until the load replaces them.
        return SnoozeCancelState(0, 0, false)
    }

}
