package app.telvonex

import analytics2.NetworkClient

/**
 * Sends a message of the Telvonex page to the web socket, once the socket's session is set up.
 */
class SendMessageToTelvonexWsUseCase(
    val webSocket: NetworkClient
) {
    operator fun invoke(message: String) = webSocket.sendMessage(message, true)

    /**
     * Opens the socket for the session of [sessionId]; a socket that is already open stays as it
     * is. The socket client sets the session up itself, so the tokens select nothing further.
     */
    fun connect(authToken: String, sessionId: String) = webSocket.connect()
}
