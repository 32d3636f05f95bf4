package app.telvonex

import analytics2.NetworkClient
import kotlinx.coroutines.flow.Flow

/**
 * The number of unread Telvonex notifications, as the web socket reports it.
 */
class GetTelvonexNotificationsUseCase(
    val telvonexWSInterface: NetworkClient
) {
    operator fun invoke(): Flow<Int> = telvonexWSInterface.notificationsFlow
}
