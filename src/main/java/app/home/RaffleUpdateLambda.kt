/*
 * Delivers one untyped payload to a RaffleViewModel, using executionLogic to choose the branch.
 * Remote config sets the raffle id and requests raffles. A raffle list is narrowed to the selected
 * raffle's next regular draw and its grand draw. Draw history becomes dated listings, and a draw
 * run result is flattened into winner rows. Each branch casts the payload to the type it expects,
 * so a payload of another type throws ClassCastException. Most branches hand their result to
 * owner.launchOnce.
 */
package app.home

import app.prize.ui.ActionDispatcher
import app.analytics2.CompetitionsList
import androidx.lifecycle.viewModelScope
import com.melrorel.domain.entities.FirebaseRemoteConfigResult
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawHistory
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawRunResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleListResponse
import app.compose2.MultiCaseFunction1
import kotlinx.coroutines.launch
import raffle.RaffleDefaults
import sorting.SortByOrder
import updates.StateUpdateFunction
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Suspend handler for the raffle screen's data sources; [executionLogic] selects which
 * payload is expected and which state update is posted to the view model.
 */
class RaffleUpdateLambda(

    private val raffleViewModel: RaffleViewModel,

    private val executionLogic: Int

) : suspend (Any?) -> Unit {

    override suspend fun invoke(payload: Any?) {

        val owner = raffleViewModel

        when (this.executionLogic) {

            // The id goes on both the view model and the use case before getRaffles is called.
            // Branch 0x2 later matches raffles against owner.raffleId.
            0x0 -> {

                val config = payload as FirebaseRemoteConfigResult

                val raffleData = config.firebaseRemoteConfigs.raffleData

                if (raffleData != null) {

                    val id = raffleData.id

                    if (id != null) {

                        val intValue = id.toInt()

                        owner.raffleId = intValue

                        val useCase = owner.telvonexRaffleUseCase

                        useCase.raffleId = intValue

                        useCase.telvonexWSInterface.getRaffles()

                    }

                }

                // This runs even when raffleData or its id is null; raffleData is passed through
                // as it is.
                owner.launchOnce(MultiCaseFunction1(owner, raffleData, 0x1D))

            }

            0x1 -> {

                val list = payload as CompetitionsList

                owner.launchOnce(DrawWinnersLambda(owner, list))

            }

            0x2 -> {

                val rafflesListResponse = payload as RaffleListResponse?

                if (rafflesListResponse != null) {

                    // If no raffle matches owner.raffleId, both draw and grandDraw stay null and
                    // are still dispatched.
                    val raffle = rafflesListResponse.items.firstOrNull { it.raffleId == owner.raffleId }

                    // Next upcoming regular draw, and the active grand draw, of the selected raffle
                    val draw = raffle?.draws?.firstOrNull { it.isActive && !it.publicMeta.isGrand && it.executionTs > System.currentTimeMillis() }

                    // Unlike the regular draw, the grand draw has no time filter, so an active
                    // grand draw whose executionTs has passed is still picked.
                    val grandDraw = raffle?.draws?.firstOrNull { it.isActive && it.publicMeta.isGrand }

                    owner.launchOnce(ActionDispatcher(owner, draw, grandDraw, RaffleDefaults.list))

                }

            }

            0x3 -> {

                // Only the List type is checked at runtime; a null payload becomes an empty
                // history.
                @Suppress("UNCHECKED_CAST")
                val history = payload as List<RaffleDrawHistory>? ?: emptyList()

                // The unsorted history is kept on the view model, and the listing below is built
                // from a sorted copy.
                owner.items = history

                val listing = history.sortedWith(SortByOrder(0x11)).map { raffleDrawHistory ->

                    val toLocalDate = Instant.ofEpochMilli(raffleDrawHistory.executionTs).atZone(ZoneId.systemDefault()).toLocalDate()

                    // The date uses the device's time zone; for example, executionTs 0 becomes
                    // 1970-01-01 in a UTC zone.
                    DrawWinnersListing(toLocalDate, raffleDrawHistory.runId)

                }

                // With an empty history there is no first listing, so today's date is used.
                owner.launchOnce(ActionDispatcher(owner, listing, listing.firstOrNull()?.date ?: LocalDate.now(), 0x1B))

            }

            else -> {

                // Reached for every executionLogic other than 0x0 to 0x3.
                val raffleDrawRunResponse = payload as RaffleDrawRunResponse?

                if (raffleDrawRunResponse != null) {

                    // One row per winner per prize; for example, two prizes with 3 and 1 winners
                    // give 4 rows.
                    val winners = raffleDrawRunResponse.draw.prizes.flatMap { prizeDto ->

                        prizeDto.winners.map { winner ->

                            RaffleWinnerItem(winner.publicUsername, prizeDto.publicMeta.name, prizeDto.publicMeta.imageUrl)

                        }

                    }

                    // The total comes from the response rather than from the count of rows built
                    // above.
                    val totalWinners = raffleDrawRunResponse.draw.totalWinners

                    owner.totalWinners = totalWinners

                    owner.launchOnce(StateUpdateFunction(owner, totalWinners, 0x3, winners))

                    // This is started directly in viewModelScope rather than through launchOnce.
                    owner.viewModelScope.launch(block = RaffleTaskLambda(owner, null, 0x7))

                }

            }

        }

    }

}
