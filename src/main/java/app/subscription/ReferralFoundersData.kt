/*
 * State for the referral founders screen: a required leaderboard, founder, referral and prize
 * details that stay null until loaded, and two dialog visibility flags.
 */
package app.subscription

import com.melrorel.domain.entities.responses.subscription.FounderDetailsResponse
import com.melrorel.domain.entities.responses.subscription.FounderList
import com.melrorel.domain.entities.responses.subscription.ReferralDetailsResponse

data class ReferralFoundersData(
    val leaderboard: FounderList,
    val founderData: FounderDetailsResponse?,
    val referralDetails: ReferralDetailsResponse?,
    val isTipsDialogVisible: Boolean,
    val isLeaderboardDialogVisible: Boolean,
    val prizeInfo: String?
)
