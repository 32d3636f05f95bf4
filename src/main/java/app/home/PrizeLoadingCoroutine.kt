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
                    val reward = viewModel.getData().freeCompetitionReward
                    // A reward ticket enters its own prize: with no valid ticket for the reward shown,
                    // the prize of one held in this competition becomes the reward (featuredPrizeFallback).
                    val held = response?.rewardTickets?.filter { it.isValid && it.competitionId == viewModel.position } ?: emptyList()
                    if (reward != null && held.isNotEmpty() && held.none { it.prizeId == reward.id }) {
                        viewModel.searchRewardUseCase.execute(viewModel.position, scope, { prizes -> viewModel.onFeaturedPrizesLoaded(scope, held[0].prizeId, prizes) }, {})
                        return@collectLatest
                    }
                    viewModel.mutex.withLock {
                        // Only tickets for the current prize are kept.
                        val tickets = response?.rewardTickets?.filter { it.prizeId == reward?.id } ?: emptyList()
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
