package app.telvonex

import analytics2.NetworkClient

/**
 * The Black Friday leaderboard request over the Telvonex web socket: callers ask
 * [repository] for a tournament's leaderboard; the reply arrives on its leaderboard flow.
 */
class TelvonexLeaderboardHolder(
    val repository: NetworkClient
)
