/*
 * Rebuilds one UI state object to reflect the discount campaign in campaignDetails, and mapperType
 * picks which state type is expected and how it is rebuilt. Each branch casts its input, so
 * passing a state that does not match the chosen branch throws ClassCastException.
 */
package app.subscription

import blackfriday.BlackFridayLPState
import app.blackfriday.BlackFridayLPViewModel
import app.home.AddToCartViewData
import app.home.MainViewModelState
import datetime.parseIsoToLocal
import com.melrorel.domain.entities.responses.subscription.BotbPassCampaignDetails
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

internal class CampaignStateMapper(
    private val campaignDetails: BotbPassCampaignDetails,
    private val mapperType: Int
) : Function1<Any, Any?> {

    // The view model is not read; this form always maps a BlackFridayLPState.
    constructor(viewModel: BlackFridayLPViewModel, campaignDetails: BotbPassCampaignDetails) :
        this(campaignDetails, 5)

    /**
     * In every branch, isDiscountCampaign is true only when discountCampaign exists and its
     * enabled flag is exactly true; a null campaign or a null flag gives false.
     */
    override fun invoke(state: Any): Any? {
        return when (mapperType) {
            0 -> {
                val buttonState = state as SubscriptionButtonState
                SubscriptionButtonState(
                    isDiscountCampaign = campaignDetails.discountCampaign?.enabled == true,
                    mainText = buttonState.mainText,
                    subText = buttonState.subText
                )
            }
            1 -> (state as SubscriptionCheckoutState).copy(
                isDiscountCampaign = campaignDetails.discountCampaign?.enabled == true
            )
            2 -> {
                val subState = state as SubscriptionsData
                // Counts whole days from today's date in UTC, not the device zone, to the pass end
                // date; the count is negative once that date has passed.
                val daysLeft = ChronoUnit.DAYS.between(
                    Instant.now().atZone(ZoneOffset.UTC).toLocalDate(),
                    PassConstants.passEndDate
                )
                subState.copy(
                    isDiscountCampaign = campaignDetails.discountCampaign?.enabled == true,
                    botbPassEndsInDayStep = when {
                        // For example, 2 days left gives ENDS_SOON, 1 gives ENDS_TOMORROW, 0 or
                        // any negative count gives ENDS_AT_MIDNIGHT, and 3 or more gives ONLY.
                        daysLeft == 2L -> EndsInDayStep.ENDS_SOON
                        daysLeft == 1L -> EndsInDayStep.ENDS_TOMORROW
                        daysLeft < 1L -> EndsInDayStep.ENDS_AT_MIDNIGHT
                        else -> EndsInDayStep.ONLY
                    }
                )
            }
            3 -> (state as AddToCartViewData).copy(
                isDiscountCampaign = campaignDetails.discountCampaign?.enabled == true
            )
            4 -> (state as MainViewModelState).copy(
                isDiscountCampaign = campaignDetails.discountCampaign?.enabled == true
            )
            else -> {
                val collectionState = state as BlackFridayLPState
                // The end date stays null when the campaign is missing or disabled, when endDate
                // is null or blank, or when parseIsoToLocal throws, because runCatching turns that
                // failure into null.
                val endDate = campaignDetails.discountCampaign?.takeIf { it.enabled == true }
                    ?.endDate?.takeIf { it.isNotBlank() }
                    ?.let { date -> runCatching { parseIsoToLocal(date) }.getOrNull() }
                BlackFridayLPState(
                    discountEndDate = endDate,
                    isDiscountTimerFinishingNext24Hours = collectionState.isDiscountTimerFinishingNext24Hours,
                    activeDiscountableProduct = collectionState.activeDiscountableProduct
                )
            }
        }
    }
}
