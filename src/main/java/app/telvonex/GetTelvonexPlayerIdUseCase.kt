package app.telvonex

import analytics2.NetworkClient

/**
 * The player id the Telvonex web socket identifies the user with (the signed-in user's id, or the
 * anonymous id).
 */
class GetTelvonexPlayerIdUseCase(
    val telvonexWSInterface: NetworkClient
) {
    suspend operator fun invoke(): String = telvonexWSInterface.getPlayerId()
}
