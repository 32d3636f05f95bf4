package app.home

import androidx.lifecycle.viewModelScope
import app.rewards.BaseViewModel
import com.melrorel.domain.entities.usecases.base.SWError
import kotlinx.coroutines.launch
import app.navigation3.NavigationDispatcher
import app.referral2.ReferAFriendAction
import app.result.Success
import subscription.GetReferralDetailsUseCase
import app.error.model.ViewDataError

/**
 * Loads referral data once per instance. The two launches below run independently and may finish
 * in either order.
 */
class ReferralViewModel(
    private val status: ReferralStatus,
    private val getReferralDetailsUseCase: GetReferralDetailsUseCase,
    private val getRafUserDetailsUseCase: ReferAFriendAction,
    navRemote: NavigationDispatcher
) : BaseViewModel<RafFoundersState>(navRemote) {

    init {
        viewModelScope.launch {
            when (status) {
                // REFEREE and REFERRER load nothing here. Only NONE fetches referral details.
                ReferralStatus.REFEREE -> {
                }

                ReferralStatus.REFERRER -> {
                }

                ReferralStatus.NONE -> {
                    val uiState = getData()
                    // fetch referral details if NONE
                    val referralDetailsResult = getReferralDetailsUseCase.loadAsync(Unit)
                    if (referralDetailsResult is Success) {
                        updateState(uiState.copy(raffDetails = referralDetailsResult.data))
                    } else {
                        updateState(
                            uiState,
                            ViewDataError(SWError.FeatureError.GENERIC_ERROR("Failed to fetch referral details"))
                        )
                    }
                }
            }
        }
        viewModelScope.launch {
            val rafUserDetailsResult = getRafUserDetailsUseCase.loadAsync(Unit)
            if (rafUserDetailsResult is Success) {
                // State is read after the request returns, so fields set in the meantime are kept.
                // A failure leaves state unchanged and reports no error.
                val uiState = getData()
                updateState(uiState.copy(rafUserDetails = rafUserDetailsResult.data))
            }
        }
    }

    override fun createEmptyData(): RafFoundersState {
        return RafFoundersState(status)
    }
}
