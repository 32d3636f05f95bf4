/*
 * Runs one of four suspend jobs against a notifications view model, picked by the constructor
 * index. Index 0 launches socket work on the socket's own scope and dispatcher, then passes the
 * socket's event stream on. Index 1 copies a stored player id into state. Index 2 cancels any
 * running load, then opens a pending notification or refreshes the feed. Any other index waits 300
 * ms and opens a pending notification only if one is set.
 */
package app.home

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.tasks.CoroutineBody

// --- 76e94a88-bc0e-47d2-9f93-58394c501c34 ---
internal class BackgroundTaskCoroutine(
    private val caseIndex: Int,
    private val viewModel: TelvonexNotificationsViewModel
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val socket = viewModel.socketManager
                socket.scope.launch(socket.dispatcher, block = CoroutineBody(25, null, socket))
                ar.f1.i(socket.events, TelvonexEventAction(viewModel, null, 2))
            }
            1 -> {
                val playerId = viewModel.telvonexRepository.dataSource.getPlayerId()
                if (playerId != null) {
                    viewModel.updateState(viewModel.currentState().copy(playerId = playerId))
                }
            }
            2 -> {
                val job = viewModel.loadJob
                // Stops an earlier load so it cannot finish after this one and overwrite the
                // result.
                if (job != null) job.cancel()
                val loadNotificationVersion = viewModel.pendingNotificationId
                var pendingId: String? = null
                if (loadNotificationVersion != null) {
                    // Clearing the pending id before opening means it is used once, so a later run
                    // does not open it again.
                    viewModel.pendingNotificationId = null
                    pendingId = loadNotificationVersion
                }
                if (pendingId != null) {
                    viewModel.openNotification(pendingId, true, FeedStateReducer(true, 3))
                } else {
                    viewModel.refreshNotifications()
                }
            }
            else -> {
                delay(300L)
                val pending = viewModel.pendingNotificationId
                var pendingId: String? = null
                if (pending != null) {
                    viewModel.pendingNotificationId = null
                    pendingId = pending
                }
                if (pendingId != null) {
                    viewModel.openNotification(pendingId, true, FeedStateReducer(false, 3))
                }
            }
        }
    }
}
