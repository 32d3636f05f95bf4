package app.telvonex

import analytics2.NetworkClient

/**
 * Keeps a private NetworkClient and declares no members.
 */
class TelvonexUserResponseUseCase(
    private val telvonexWSInterface: NetworkClient
)
