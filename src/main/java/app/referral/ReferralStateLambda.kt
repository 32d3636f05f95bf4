/*
 * Drives the referral screen's state in the view model through numbered cases. Case 0 shows the
 * loading page and launches case 1, which starts the initial loads. Case 2 folds the loaded
 * referral details and milestone data into the screen state, restarts the countdown job when
 * needed and picks which page to show. Other cases request missions. Every change goes through
 * updateState on a copy of getData, so later writes in case 2 re-read getData to keep what earlier
 * writes set.
 */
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate

class ReferralStateLambda(
    private val caseIndex: Int,
    private val viewModel: RafViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes the continuation but does not store it; only the view model and case index reach the
     * primary constructor.
     */
    constructor(viewModel: RafViewModel, completion: kotlin.coroutines.Continuation<Unit>?, caseIndex: Int) : this(caseIndex, viewModel)

    /**
     * Delegates to the no-argument invoke, so launching this as a coroutine block runs the same
     * branch.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        when (caseIndex) {
            0 -> {
                viewModel.updateState(viewModel.getData().copy(currentPageState = RafLoading))
                // Launching lets case 0 return as soon as the loading state is set, while the
                // loads run in viewModelScope and end with the view model.
                viewModel.viewModelScope.launch {
                    ReferralStateLambda(1, viewModel).invoke()
                }

            }
            1 -> {
                viewModel.launchInitialLoads()
            }
            2 -> {
                val state = viewModel.getData()
                val rafDetails = viewModel.rafUserDetails
                val referralCode = rafDetails?.referralUrl
                val userStatusInt = rafDetails?.status
                // A status that matches no RafStatus entry falls back to FOUNDER, and a null
                // status stays null.
                val userStatus = userStatusInt?.let { s ->
                    RafStatus.entries.find { it.value == s } ?: RafStatus.FOUNDER
                }

                val data = viewModel.rafUserDetailsState

                // Find the actual "next milestone"
                val nextMilestone = data
                    ?.milestones
                    ?.firstOrNull { !it.isCompleted }
                // The next milestone is the first incomplete one in list order. For example, 3
                // obtained out of 5 needed gives friendsToGo 2 and progress 0.6. If obtained
                // exceeds the target, the difference is negative and friendsToGo falls back to the
                // full target.
                val progressAfterReached = nextMilestone?.numberOfReferralsObtained ?: 0  // How many friends have reached THIS milestone
                val progressToNext = nextMilestone?.numberOfReferrals ?: 0        // Target for next milestone
                val friendsToGo = (progressToNext - progressAfterReached).takeIf { it >= 0 }
                    ?: (nextMilestone?.numberOfReferrals ?: 0)
                // When every milestone is reached, both values are 0 and progress is 0.
                val progress = if (progressToNext > 0) progressAfterReached.toFloat() / progressToNext else 0f

                // The drawer is built only when both the details and the milestone state are
                // loaded; otherwise drawerContent is null.
                val drawerContent = if (rafDetails != null && data != null) {
                    // Only completed milestones that carry reward data count toward the summary.
                    val reached = data.milestones.filter { it.isCompleted && it.rewardData != null }
                    val reachedGameCredit = reached.sumOf { it.rewardData?.rewardMoney ?: 0 }
                    val reachedRaffle = reached.any { it.rewardData?.rewardFormatted?.contains("Raffle", ignoreCase = true) == true }
                    // For example, reached rewards of 10 and 20 plus one raffle reward give "£30
                    // Game Credit + Raffle". With no money the summary is just "Raffle", and with
                    // neither it is empty.
                    val rewardsSummary = buildString {
                        if (reachedGameCredit > 0) append("£$reachedGameCredit Game Credit")
                        if (reachedRaffle) {
                            if (isNotEmpty()) append(" + ")
                            append("Raffle")
                        }
                    }
                    // The invite limit defaults to 25, the referred count to 0 and the gift
                    // quantity to 10. milestonesToGo receives the total number of milestones.
                    DrawerContent(
                        howItWorks = HowItWorks(
                            currentReferrals = rafDetails.referredFriends ?: 0,
                            giftForFriends = GiftForFriends(
                                title = giftLabel(viewModel.referralCode),
                                quantity = giftAmount(viewModel.referralCode) ?: 10
                            ),
                            maximumInvites = rafDetails.maximumInvites ?: 25,
                            cashPerInvite = rafDetails.cashPerInvite
                        ),
                        maximumInvites = rafDetails.maximumInvites ?: 25,
                        referredFriends = rafDetails.referredFriends ?: 0,
                        rewardTotal = data.earnedMilestoneCredit,
                        milestonesToGo = data.milestones.size,
                        milestonesReached = data.milestones.filter { it.isCompleted }.size,
                        reachedMilestoneAward = rewardsSummary,
                        latestMilestoneReward = nextMilestone?.rewardData,
                        friendsToGo = friendsToGo,
                        milestones = data.milestones,
                        milestoneProgress = progress
                    )
                } else null

                // A missing end date becomes 0, which the countdown check below treats as having
                // no countdown.
                val endSeconds = rafDetails?.endDate ?: 0L

                val endDate = rafDetails?.endDate ?: 0L
                val countdown = RafViewModel.formatCountdown(viewModel, endDate)

                // This flag depends on the device's current local date, so it can change with no
                // new data.
                val afterChristmas = LocalDate.now().isAfter(LocalDate.of(2026, 1, 2))
                // This write copies the state read at the top of the case, and the writes after it
                // re-read getData so these fields are kept.
                viewModel.updateState(
                    state.copy(
                        userStatus = userStatus,
                        referralUrl = referralCode,
                        drawerContent = drawerContent,
                        afterChristmasMode = afterChristmas,
                        endDate = endSeconds,
                        endDateTimeLeft = countdown
                    )
                )

                // Restart the countdown job if it is not running or the end date changed
                val endSecondsString = rafDetails?.endDate ?: 0L
                // state.endDate still holds the value from before the write above, so comparing it
                // with the new end date detects a change. A job starts only when none exists, the
                // old one has finished, or the end date differs, so countdowns do not stack.
                val existingJob = viewModel.pendingJob
                if (existingJob == null || !existingJob.isActive || state.endDate != endSecondsString) {
                    // Cancelling first means at most one countdown job writes the time left.
                    viewModel.pendingJob?.cancel()
                    // With no end date (0), the time-left text is cleared and no job runs.
                    if (endSecondsString <= 0) {
                        viewModel.updateState(viewModel.getData().copy(endDateTimeLeft = ""))
                    } else {
                        viewModel.pendingJob = viewModel.viewModelScope.launch {
                            viewModel.runCountdown(endSecondsString)
                        }
                    }
                }

                val dismissed = viewModel.dismissed

                // Branches are checked in order. A first-time user who has not dismissed the offer
                // sees the invite offer even if a program exists. Otherwise a program id shows the
                // active page and no program id shows the empty page. A null rafDetails gives a
                // null programId, so the last branch applies.
                when {
                    rafDetails?.ftu == true && !dismissed -> {
                        // The credit copy joins the gift amount (default 10) and the label with a
                        // space.
                        viewModel.updateState(
                            viewModel.getData().copy(
                                currentPageState = FriendInviteOffer(
                                    offerTitle = viewModel.offerTitle,
                                    maxReferral = viewModel.rafUserDetails?.maximumInvites ?: 0,
                                    creditAmount = viewModel.rafUserDetails?.cashPerInvite ?: 0,
                                    subscriptionCreditCopy = "${(giftAmount(viewModel.referralCode) ?: 10)} ${(giftLabel(viewModel.referralCode))}"
                                )
                            )
                        )
                    }

                    rafDetails?.programId != null -> {
                        val giftLabel = giftLabel(viewModel.referralCode)
                        val giftAmount = giftAmount(viewModel.referralCode)
                        // qualified becomes true at 5 or more referred friends, and missing counts
                        // and credit default to 0.
                        viewModel.updateState(
                            viewModel.getData().copy(
                                currentPageState = ActiveReferralState(
                                    maximumInvites = rafDetails?.maximumInvites ?: 0,
                                    currentReferrals = rafDetails?.referredFriends ?: 0,
                                    giftForFriends = if (giftLabel != null && giftAmount != null) {
                                        // The gift appears only when both label and amount exist,
                                        // unlike the drawer, which falls back to a quantity of 10.
                                        GiftForFriends(giftLabel, giftAmount)
                                    } else null,
                                    cashPerInvite = rafDetails?.cashPerInvite ?: 0,
                                    rafflePlayersQualified = rafDetails?.rafflePlayersQualified ?: 0,
                                    qualified = (rafDetails?.referredFriends ?: 0) >= 5,
                                    totalMissions = data?.milestones?.size ?: 0,
                                    missionsCompleted = data?.milestones?.filter { it.isCompleted }?.size ?: 0,
                                    extraCash = data?.earnedMilestoneCredit ?: 0,
                                    endDate = rafDetails?.endDate ?: 0L
                                )
                            )
                        )
                    }

                    rafDetails?.programId == null -> {
                        viewModel.updateState(
                            viewModel.getData().copy(currentPageState = RafNoProgram)
                        )
                    }
                }

            }
            else -> {
                // Missions are refreshed. launchInitialLoads launches this case itself, so running
                // the loads again from here would repeat them without end.
                viewModel.rafGetMissionsUseCase.telvonexWSInterface.getMissions()
            }
        }
    }
}
