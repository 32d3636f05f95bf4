package app.telvonex

import analytics2.NetworkClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The requests for the player's Telvonex notifications, one for each session the web socket sets
 * up (the latest at once for a late collector): the first page of 20, as the socket's own request
 * asks. The reply updates the unread count on the socket's notificationsFlow.
 */
class GetTelvonexNotificationsUseCase(
    val telvonexWSInterface: NetworkClient
) {
    operator fun invoke(): Flow<String> = telvonexWSInterface.sessionResponseFlow.map { notificationsRequest() }
}
