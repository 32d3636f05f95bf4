/*
 * Loads the data for the referral and founders view by starting four independent fetches when the
 * view model is created. Each success is written into the shared ReferralFoundersData state. Each
 * coroutine copies the currentState it reads when its result arrives and replaces one field. So
 * results can land in any order. A failure leaves its field at the value set by createEmptyData.
 */
package app.subscription

import androidx.lifecycle.viewModelScope
import app.navigation3.NavigationDispatcher
import app.repository.GetFounderDetailsUseCase
import app.repository.GetLeaderBoardUseCase
import app.repository.GetPreSubscriptionModalUseCase
import app.repository.GetReferralDetailsUseCase
import app.result.Failure
import app.result.Success
import app.rewards.BaseViewModel
import com.melrorel.domain.entities.responses.subscription.FounderList
import kotlinx.coroutines.launch

class SubscriptionViewModel(
    private val leaderBoardUseCase: GetLeaderBoardUseCase,
    private val founderDetailsUseCase: GetFounderDetailsUseCase,
    private val referralDetailsUseCase: GetReferralDetailsUseCase,
    private val preSubscriptionModalUseCase: GetPreSubscriptionModalUseCase,
    navRemote: NavigationDispatcher
) : BaseViewModel<ReferralFoundersData>(navRemote) {

    /**
     * Sets the state used before any fetch finishes: an empty FounderList, three nulls and two
     * false values. The arguments are positional, so their order must match the
     * ReferralFoundersData constructor.
     */
    override fun createEmptyData() = ReferralFoundersData(
        FounderList(), null, null, false, false, null
    )

    init {
        // Fetch Leaderboards
        viewModelScope.launch {
            // The launching coroutine scope goes in as the second argument. A Failure is ignored,
            // so leaderboard keeps its starting value.
            when (val result = leaderBoardUseCase(Unit, this)) {
                is Failure -> Unit
                is Success -> updateState(currentState.copy(leaderboard = result.data))
            }
        }

        // Fetch Founder User Details
        viewModelScope.launch {
            // Only founderData changes on success. The other fields come from whatever state is
            // current at that moment.
            when (val result = founderDetailsUseCase(Unit, this)) {
                is Failure -> Unit
                is Success -> updateState(currentState.copy(founderData = result.data))
            }
        }

        // Fetch referral details
        viewModelScope.launch {
            when (val result = referralDetailsUseCase(Unit, this)) {
                is Failure -> Unit
                is Success -> updateState(currentState.copy(referralDetails = result.data))
            }
        }

        // Fetch the pre-subscription offer description
        viewModelScope.launch {
            // The safe call on offer means a success without an offer sets prizeInfo to null
            // instead of throwing.
            when (val result = preSubscriptionModalUseCase(Unit, this)) {
                is Failure -> Unit
                is Success -> updateState(currentState.copy(prizeInfo = result.data.offer?.description))
            }
        }
    }
}
