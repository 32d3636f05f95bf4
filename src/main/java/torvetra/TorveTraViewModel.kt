package torvetra

import androidx.lifecycle.viewModelScope
import app.auth.CheckLocalSessionAction
import app.coroutines2.VoucherRequest
import app.navigation3.NavigationDispatcher
import app.result.Success
import app.rewards.BaseViewModel
import com.melrorel.domain.entities.WofStatusType
import kotlinx.coroutines.launch

class TorveTraViewModel(
    val wofUseCase: VoucherRequest,
    loginStatusUseCase: CheckLocalSessionAction,
    actionDispatch: NavigationDispatcher
) : BaseViewModel<TorveTraStatus>(actionDispatch) {

    /**
     * Initial state before any status arrives: disabled, type UNKNOWN, no popup.
     */
    override fun createEmptyData(): TorveTraStatus {
        return TorveTraStatus(false, WofStatusType.UNKNOWN, false)
    }

    init {
        updateState(isLoading = true)

        // Tied to viewModelScope, so clearing the view model cancels the request.
        // The status the server sends becomes the page state, its pop-up shown until dismissed.
        viewModelScope.launch {
            val status = (wofUseCase.invoke() as? Success)?.value
            if (status != null) updateState(TorveTraStatus(status.isActive, status.statusType, true), isLoading = false) else updateState(isLoading = false)
        }
    }


}
