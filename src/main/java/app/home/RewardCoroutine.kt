package app.home

import com.melrorel.domain.entities.prizes.Prize
import kotlinx.coroutines.CoroutineScope

/** The user picked [prize] as the free competition's reward: its details are loaded and shown. */
class RewardCoroutine(
    private val prize: Prize,
    private val viewModel: PrizeDetailViewModel,
    completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchRewardDetails(prize)
    }
}
