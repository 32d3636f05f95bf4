package app.home

import app.competition2.CartEmitter
import app.prize.RewardTicketStep
import com.melrorel.domain.entities.responses.rewardsearch.RewardTicketResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.withLock

class PrizeLoadingCoroutine(
    val viewModel: PrizeDetailViewModel,
    completion: kotlin.coroutines.Continuation<Unit>?,
    val type: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Type 0 watches the cart, any other value the user's reward tickets.
        when (type) {
            0 -> {
                // The cart tells which competitions' prizes already hold a reward ticket.
                (viewModel.prizeState.value as CartEmitter).flow.collectLatest { cart ->
                    viewModel.mutex.withLock {
                        val state = viewModel.getData()
                        val prizeId = state.freeCompetitionReward?.id
                        val inCart = cart?.hasRewardTicketsList?.contains(prizeId) ?: false
                        viewModel.updateState(state.copy(hasRewardTickets = inCart || state.rewardTickets.isNotEmpty()))
                    }
                }
            }
            else -> {
                (viewModel.competitionsState.value as RewardTicketStep).flow.collectLatest { response: RewardTicketResponse? ->
                    viewModel.mutex.withLock {
                        val tickets = response?.rewardTickets ?: emptyList()
                        viewModel.updateState(
                            viewModel.getData().copy(
                                rewardTickets = tickets,
                                hasRewardTickets = tickets.isNotEmpty(),
                                howToGetMoreTicketsContent = response?.howToGetMoreTicketsContent,
                            )
                        )
                    }
                    // The entry button follows the tickets the user now holds.
                    EntryStateResolver(viewModel, true, response?.howToGetMoreTicketsContent ?: "", null).invoke(scope)
                }
            }
        }
    }
}
