/*
 * Holds the chosen lobby tab together with a reward ticket that may be null.
 */
package app.tasks

import com.melrorel.domain.entities.responses.rewardsearch.RewardTicketContent

internal data class AuthLobbyState(
    val tab: LobbyTab,
    val ticket: RewardTicketContent?,
)
