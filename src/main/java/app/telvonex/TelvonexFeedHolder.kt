package app.telvonex

import analytics2.NetworkClient

/**
 * Carries a single public NetworkClient (the Telvonex web socket) and holds no other state, like
 * the other Telvonex holders that Koin registers as singles.
 */
class TelvonexFeedHolder(
    val telvonexWSInterface: NetworkClient
)
