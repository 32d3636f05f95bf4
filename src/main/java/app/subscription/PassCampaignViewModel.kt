/*
 * Holds a SubscriptionButtonState that starts with no discount and no texts. On creation it
 * fetches the pass campaign details once and sets the discount flag from them. Nothing in this
 * class fills mainText or subText.
 */
package app.subscription

import androidx.lifecycle.viewModelScope
import app.navigation3.NavigationDispatcher
import app.repository.BotbPassCampaignFetcher
import app.rewards.BaseViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PassCampaignViewModel(
    private val getBotbPassCampaignDetailsUseCase: BotbPassCampaignFetcher,
    navDispatch: NavigationDispatcher,
) : BaseViewModel<SubscriptionButtonState>(navDispatch) {

    init {
        viewModelScope.launch {
            // Campaign details that fail to load leave the state as it was.
            val details = async { getBotbPassCampaignDetailsUseCase() }.await() ?: return@launch
            // A null discountCampaign or a null enabled value counts as no discount.
            updateState(getData<SubscriptionButtonState>().copy(isDiscountCampaign = details.discountCampaign?.enabled == true))
        }
    }

    override fun createEmptyData(): SubscriptionButtonState =
        SubscriptionButtonState(
            isDiscountCampaign = false,
            mainText = null,
            subText = null,
        )
}
