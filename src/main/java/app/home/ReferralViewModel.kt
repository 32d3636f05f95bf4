/*
 * Loads referral program state for a user whose RafStatus is fixed when the view model is created.
 * Two independent coroutines start in init. One fetches referral details only for founders and
 * pioneers, and the other fetches the campaign start and end dates and the cash per invite. Each
 * writes a copy of the data current at the time it writes, so either may finish first without
 * losing the other's fields. A failure in the first sets an error, while a failure in the second
 * is ignored and leaves those fields null.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.rewards.BaseViewModel
import com.melrorel.domain.entities.usecases.base.SWError
import kotlinx.coroutines.launch
import app.navigation3.NavigationDispatcher
import app.referral2.ReferAFriendAction
import app.result.Success
import com.melrorel.domain.entities.responses.raf.RafUserDetailsResponse
import java.time.Instant
import java.time.ZoneId
import app.repository.GetReferralDetailsUseCase
import app.error.model.ViewDataError

class ReferralViewModel(
    private val status: RafStatus,
    private val getReferralDetailsUseCase: GetReferralDetailsUseCase,
    private val getRafUserDetailsUseCase: ReferAFriendAction,
    navRemote: NavigationDispatcher
) : BaseViewModel<RafFoundersState>(navRemote) {

    init {
        viewModelScope.launch {
            when (status) {
                // Founders and pioneers both fetch their referral details.
                RafStatus.FOUNDER, RafStatus.PIONEER -> {
                    val referralDetailsResult = getReferralDetailsUseCase.loadAsync(Unit, this)
                    val uiState = getData()
                    if (referralDetailsResult is Success) {
                        updateState(uiState.copy(referralDetails = referralDetailsResult.value))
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
            // A non-Success result leaves startDate, endDate and cash null and does not set an
            // error.
            val rafUserDetailsResult = getRafUserDetailsUseCase.loadAsync(Unit, this)
            if (rafUserDetailsResult is Success) {
                val uiState = getData()
                val details = rafUserDetailsResult.value as RafUserDetailsResponse
                // Null timestamps stay null; others become dates in the device's time zone, so the
                // same instant can show as different days in different zones.
                updateState(uiState.copy(startDate = details.startDate?.toLocalDate(), endDate = details.endDate?.toLocalDate(), cash = details.cashPerInvite))
            }
        }
    }

    override fun createEmptyData(): RafFoundersState {
        // Only the status is known up front; the other five positional values start as null and
        // are filled in by the two loads in init.
        return RafFoundersState(status, null, null, null, null, null)
    }
}

/** Epoch seconds of the referral API as a date in the device zone. */
private fun Long.toLocalDate() = Instant.ofEpochSecond(this).atZone(ZoneId.systemDefault()).toLocalDate()
