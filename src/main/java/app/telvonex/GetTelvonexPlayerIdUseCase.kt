package app.telvonex

import analytics2.NetworkClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The player id the Telvonex web socket identifies the user with (the signed-in user's id, or the
 * anonymous id): read at once, and again on each session the socket sets up (a sign-in or
 * sign-out starts a new one).
 */
class GetTelvonexPlayerIdUseCase(
    val telvonexWSInterface: NetworkClient
) {
    val flow: Flow<PlayerIdState> = telvonexWSInterface.sessionResponseFlow
        .map { }
        .onStart { emit(Unit) }
        .map { PlayerIdState(telvonexWSInterface.getPlayerId()) }

    data class PlayerIdState(val playerId: String)
}
