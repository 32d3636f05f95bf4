package app.subscription

import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionLobbyResponse

/**
 * The lobby's competitions as the management page holds them. The lobby names no featured ones;
 * its exclusives are the members' competitions the member is in (youveEntered), by id and tickets.
 */
class LobbyCompetitions(
    val featuredCompetitions: List<CompetitionItemUI>,
    val exclusiveCompetitions: List<CompetitionItemUI>
)

val SubscriberCompetitionLobbyResponse.data: LobbyCompetitions
    get() = LobbyCompetitions(emptyList(), youveEntered.orEmpty().map {
        val tickets = it.nrOfTickets ?: 0
        CompetitionItemUI(it.compid?.toIntOrNull() ?: 0, "", "", null, 0, 0, "", tickets, tickets > 0, 0, null, false, false)
    })
