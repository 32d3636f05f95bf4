package app.telvonex

import analytics2.NetworkClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The Black Friday leaderboard as the Telvonex web socket sends it: each reply gives the
 * tournament's players in their order.
 */
class TelvonexWsHolder(
    val telvonexWSInterface: NetworkClient
) {
    val flow: Flow<List<Any>> = telvonexWSInterface.leaderboardFlow.map { it.tournamentInfo.players }
}
