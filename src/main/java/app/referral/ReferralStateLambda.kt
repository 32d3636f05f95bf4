package app.referral

import androidx.lifecycle.viewModelScope
import app.home.ActiveReferralState
import app.home.DrawerContent
import app.home.FriendInviteOffer
import app.home.GiftForFriends
import app.home.HowItWorks
import app.home.RafLoading
import app.home.RafNoProgram
import app.home.RafStatus
import app.home.RafViewModel
import app.core.AppHelpers
import app.coroutines.PeriodicTickJob
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * Each caseIndex is a separate step of the referral screen flow, and every step reads and writes
 * state through the view model.
 */
class ReferralStateLambda(
    private val caseIndex: Int,
    private val viewModel: RafViewModel,
) {
    suspend fun invoke() {
        when (caseIndex) {
            // Loading is shown first, and the loads run in a child coroutine, so this call returns
            // without waiting for them.
            0 -> {
                viewModel.updateState(viewModel.getData2().copy(currentPageState = RafLoading))
                viewModel.viewModelScope.launch {
                    ReferralStateLambda(1, viewModel).invoke()
                }

            }
            1 -> {
                viewModel.launchInitialLoads()
            }
            2 -> {
                val state = viewModel.getData2()
                val rafDetails = viewModel.rafUserDetails
                val referralCode = rafDetails?.referralUrl
                val userStatusInt = rafDetails?.status
                // A null status stays null, and an unrecognised status value falls back to
                // FOUNDER.
                val userStatus = userStatusInt?.let { s ->
                    RafStatus.entries.find { it.value == s } ?: RafStatus.FOUNDER
                }

                val data = viewModel.milestoneData

                // Find the actual "next milestone"
                val nextMilestone = data
                    ?.milestones
                    ?.firstOrNull { !it.isReached }
                val progressAfterReached = nextMilestone?.progress ?: 0  // How many friends have reached THIS milestone
                val progressToNext = nextMilestone?.target ?: 0        // Target for next milestone
                // If progress is past the target, the gap is negative and the full target is used
                // instead. For example, a target of 5 with progress 3 gives 2, but progress 7
                // gives 5.
                val friendsToGo = (progressToNext - progressAfterReached).takeIf { it >= 0 }
                    ?: (nextMilestone?.target ?: 0)
                // When every milestone is reached, both values are 0 and 0f / 0 gives NaN.
                val progress = progressAfterReached.toFloat() / progressToNext

                // The drawer is built only when both the user details and the milestone data are
                // present.
                val drawerContent = if (rafDetails != null && data != null) {
                    // Only reached milestones with a reward count. Rewards of 5 and 10 credit plus
                    // a raffle title give "£15 Game Credit + Raffle", and with neither the summary
                    // is empty.
                    val reached = data.milestones.filter { it.isReached && it.reward != null }
                    val reachedGameCredit = reached.sumOf { it.reward?.gameCredit ?: 0 }
                    val reachedRaffle = reached.any { it.reward?.title?.contains("Raffle", ignoreCase = true) == true }
                    val rewardsSummary = buildString {
                        if (reachedGameCredit > 0) append("£$reachedGameCredit Game Credit")
                        if (reachedRaffle) {
                            if (isNotEmpty()) append(" + ")
                            append("Raffle")
                        }
                    }
                    DrawerContent(
                        howItWorks = HowItWorks(
                            referredFriends = rafDetails.referredFriends ?: 0,
                            giftForFriend = GiftForFriends(
                                referralCode = AppHelpers.giftLabel(viewModel.referralCode),
                                friendGift = AppHelpers.giftAmount(viewModel.referralCode) ?: 10
                            ),
                            maximumFriends = rafDetails.maximumInvites ?: 25,
                            cashPerFriend = rafDetails.cashPerInvite
                        ),
                        maximumInvites = rafDetails.maximumInvites ?: 25,
                        referredFriends = rafDetails.referredFriends ?: 0,
                        data = data.rewardTotal,
                        milestonesToGo = data.milestones.size,
                        milestonesReached = data.milestones.filter { it.isReached }.size,
                        reachedMilestoneAward = rewardsSummary,
                        latestMilestoneReward = nextMilestone?.rewardInfo,
                        friendsToGo = friendsToGo,
                        milestones = data.milestones,
                        milestoneProgress = progress
                    )
                } else null

                val endSeconds = rafDetails?.endDate ?: 0L

                val endDate = rafDetails?.endDate ?: 0L
                val countdown = viewModel.formatCountdown(endDate)

                // Read from the device clock on every pass, and true only after the fixed cutoff
                // day.
                val afterChristmas = LocalDate.now().isAfter(LocalDate.of(2026, 1, 2))
                viewModel.updateState(
                    state.copy(
                        userStatus = userStatus,
                        referralUrl = referralCode,
                        drawerContent = drawerContent,
                        afterChristmasMode = afterChristmas,
                        endDate = endSeconds,
                        countdown = countdown
                    )
                )

                // Restart the countdown job if it is not running or the end date changed
                val endSecondsString = rafDetails?.endDate ?: 0L
                val existingJob = viewModel.pendingJob
                // The countdown is restarted only when no job exists, the job has finished, or the
                // stored end date differs.
                if (existingJob == null || !existingJob.isActive || viewModel.getData2().endDate != endSecondsString) {
                    viewModel.pendingJob?.cancel()
                    // The old job is already cancelled here, so a non-positive end date leaves no
                    // ticking job and an empty countdown.
                    if (endSecondsString <= 0) {
                        viewModel.updateState(viewModel.getData2().copy(countdown = ""))
                    } else {
                        // The job is kept in pendingJob so that a later pass can cancel it.
                        viewModel.pendingJob = viewModel.viewModelScope.launch {
                            PeriodicTickJob(viewModel, endSecondsString, 2).invoke()
                        }
                    }
                }

                val dismissed = viewModel.dismissed

                // Order matters: the first-time offer wins unless dismissed, then an active
                // program, and the last branch catches every remaining case.
                when {
                    rafDetails?.ftu == true && !dismissed -> {
                        viewModel.updateState(
                            viewModel.getData2().copy(
                                currentPageState = FriendInviteOffer(
                                    subscriptionDialog = viewModel.preSubscriptionModalUseCase,
                                    maxReferral = viewModel.rafUserDetails?.maximumInvites ?: 0,
                                    creditAmount = viewModel.rafUserDetails?.cashPerInvite ?: 0,
                                    subscriptionCreditCopy = "${(AppHelpers.giftAmount(viewModel.referralCode) ?: 10)} ${(AppHelpers.giftLabel(viewModel.referralCode))}"
                                )
                            )
                        )
                    }

                    rafDetails?.programId != null -> {
                        val giftLabel = AppHelpers.giftLabel(viewModel.referralCode)
                        val giftAmount = AppHelpers.giftAmount(viewModel.referralCode)
                        viewModel.updateState(
                            viewModel.getData2().copy(
                                currentPageState = ActiveReferralState(
                                    invitesRemaining = rafDetails?.maximumInvites ?: 0,
                                    referredFriends = rafDetails?.referredFriends ?: 0,
                                    giftForFriends = if (giftLabel != null && giftAmount != null) {
                                        GiftForFriends(giftLabel, giftAmount)
                                    } else null,
                                    cashPerFriend = rafDetails?.cashPerInvite ?: 0,
                                    friendsQualifiedForRaffleDraw = rafDetails?.rafflePlayersQualified ?: 0,
                                    raffleGame = (rafDetails?.referredFriends ?: 0) >= 5,
                                    milestonesToGo = data?.milestones?.size ?: 0,
                                    milestonesReached = data?.milestones?.filter { it.isReached }?.size ?: 0,
                                    reachedMilestoneAward = data?.rewardTotal ?: 0,
                                    endDate = rafDetails?.endDate ?: 0L
                                )
                            )
                        )
                    }

                    rafDetails?.programId == null -> {
                        viewModel.updateState(
                            viewModel.getData2().copy(currentPageState = RafNoProgram)
                        )
                    }
                }

            }
            else -> {
                // Missions are refreshed before the initial loads run again.
                viewModel.missionsUseCase.repository.getMissions()
                viewModel.launchInitialLoads()
            }
        }
    }
}
