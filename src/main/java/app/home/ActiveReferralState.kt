/*
 * Holds a user's referral progress as a referral state and works out from the current clock
 * whether the fixed campaign is still running, in its first day after ending, or past that day.
 */
package app.home

import referral.ReferralState
import java.time.Duration
import java.time.Instant

data class ActiveReferralState(
    val currentReferrals: Int,
    val maximumInvites: Int,
    val giftForFriends: GiftForFriends?,
    val cashPerInvite: Int,
    val rafflePlayersQualified: Int,
    val qualified: Boolean,
    val friendsToQualify: Int = 5,
    val totalMissions: Int?,
    val missionsCompleted: Int?,
    val extraCash: Int,
    val endDate: Long,
) : ReferralState() {
    /**
     * Recomputed from Instant.now() on every read, so two reads can differ; for example, one hour
     * after the end diff.seconds is -3600, which falls in the CLOSED branch, while two days after
     * it is -172800, which falls to FINAL.
     */
    val currentStatus: ReferralStatus get() {
        val now = Instant.now()
        // Fixed campaign end: 2026-01-31T00:00:00Z.
        val end = Instant.ofEpochSecond(1769817600L)
        val diff = Duration.between(now, end)
        return when {
            !diff.isNegative ->
                ReferralStatus.NORMAL
            diff.seconds >= -86400 && diff.seconds <= 0 ->
                ReferralStatus.CLOSED
            else -> ReferralStatus.FINAL
        }
    }

    override fun toString(): String =
        "Active(currentReferrals=$currentReferrals, maximumInvites=$maximumInvites, " +
            "giftForFriends=$giftForFriends, cashPerInvite=$cashPerInvite, " +
            "rafflePlayersQualified=$rafflePlayersQualified, qualified=$qualified, " +
            "friendsToQualify=$friendsToQualify, totalMissions=$totalMissions, " +
            "missionsCompleted=$missionsCompleted, extraCash=$extraCash, endDate=$endDate)"
}
