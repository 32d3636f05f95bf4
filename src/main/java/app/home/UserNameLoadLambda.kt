package app.home

import app.referral2.DestinationStyle
import app.referral2.Milestone
import app.referral2.MilestoneData
import app.referral2.RewardData
import com.telmerix.corelib.domain.models.telvonex.raf.Achievement
import kotlinx.coroutines.CoroutineScope

/**
 * Mode 0 follows the referral missions (the Telvonex achievements the remote config names) and
 * keeps them as the view model's milestones, rebuilding the page on each change; mode 1 loads the
 * user's web context, which brings the logged-in status in line with the site session.
 */
class UserNameLoadLambda(
    val viewModel: RafViewModel,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: RafViewModel, completion: kotlin.coroutines.Continuation<Unit>?, mode: Int) : this(viewModel, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> viewModel.rafMilestoneUseCase.state.collect { value ->
                // The watcher holds null until the first missions arrive.
                val achievements = (value as? List<*>)?.filterIsInstance<Achievement>() ?: return@collect
                viewModel.rafUserDetailsState = toMilestone(achievements)
                RafViewModel.loadRafDetailsIfReady(viewModel)
            }

            else -> viewModel.webContextUseCase.loadAsync(Unit, scope)
        }
    }

    companion object {
        private val amount = Regex("""\d+""")

        /**
         * One milestone per mission: its first task counts the referred friends against the
         * target, and its reward text ("£5 Game Credit + Raffle") gives the credit (the first
         * number) and any extra reward (the part after "+").
         */
        fun toMilestone(achievements: List<Achievement>): Milestone {
            val milestones = ArrayList<MilestoneData>()
            for (achievement in achievements) {
                val task = achievement.achievementTasks?.firstOrNull()
                val reward = achievement.achPublicMeta?.reward
                val rewardData = reward?.let {
                    RewardData(
                        rewardFormatted = it,
                        rewardMoney = amount.find(it)?.value?.toIntOrNull() ?: 0,
                        extraRewards = it.substringAfter('+', "").trim().ifEmpty { null },
                    )
                }
                milestones.add(
                    MilestoneData(
                        isCompleted = achievement.isCompleted == true,
                        numberOfReferrals = task?.executionCount ?: 0,
                        numberOfReferralsObtained = task?.userExecutedCount ?: 0,
                        title = achievement.achPublicMeta?.name ?: "",
                        rewardData = rewardData,
                        iconType = if (rewardData != null && rewardData.rewardMoney == 0 &&
                            reward.contains("Raffle", ignoreCase = true)
                        ) DestinationStyle.RAFFLE else DestinationStyle.GAME_CREDIT,
                    )
                )
            }
            return Milestone(
                milestones = milestones,
                potentialMilestoneCredit = milestones.sumOf { it.rewardData?.rewardMoney ?: 0 },
                earnedMilestoneCredit = milestones.filter { it.isCompleted }.sumOf { it.rewardData?.rewardMoney ?: 0 },
            )
        }
    }
}
