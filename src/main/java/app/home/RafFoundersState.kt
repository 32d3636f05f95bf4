/*
 * Carries a referral offer's status, optional banner, date window, cash amount and referral
 * details.
 */
package app.home

import com.melrorel.domain.entities.responses.subscription.ReferralDetailsResponse
import java.time.LocalDate

data class RafFoundersState(
    val status: RafStatus,
    val offer: ReferralBanners? = null,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val cash: Int?,
    val referralDetails: ReferralDetailsResponse?
)
