package app.subscription

import androidx.lifecycle.viewModelScope
import app.navigation3.NavigationDispatcher
import app.repository.GetPassCampaignDetailsUseCase
import app.rewards.BaseViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PassCampaignViewModel(
    private val getBotbPassCampaignDetailsUseCase: GetPassCampaignDetailsUseCase,
    navDispatch: NavigationDispatcher,
) : BaseViewModel(navDispatch) {

    init {
        viewModelScope.launch {
            // After loading, endDate and days become "" instead of null, so null means only that
            // nothing has loaded yet.
            val details = async { getBotbPassCampaignDetailsUseCase() }.await()
            updateState(
                getData<SubscriptionButtonState>().copy(
                    endDate = details.lastUsedMembersCampaign?.endDate ?: "",
                    days = "",
                    isMemberCampaign = details.isMember ?: false,
                )
            )
        }
    }

    override fun createEmptyData(): SubscriptionButtonState =
        SubscriptionButtonState(
            endDate = null,
            days = null,
            isMemberCampaign = false,
        )
}
