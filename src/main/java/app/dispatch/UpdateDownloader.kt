/*
 * Shows and clears the update download progress notification, logging notification failures
 * instead of letting them propagate while still rethrowing coroutine cancellation.
 */
package app.dispatch

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CancellationException

class UpdateDownloader(
    val context: Context,
    title: String = "Downloading Lumora update...",
    text: String = "Getting the latest Lumora version",
) {

    fun cancelProgressNotification() {
        try {
            // 1002 is the id of the update progress notification.
            NotificationManagerCompat.from(context).cancel(null, 1002)
        } catch (ce: CancellationException) {
            // Cancellation is rethrown before the generic catch so that a cancelled coroutine is
            // not swallowed as an ordinary error.
            throw ce
        } catch (e: Exception) {
            Logger.e("Updater", e) { "Update notification failed" }
        }
    }

    fun showProgressNotification(
        progress: Long,
        total: Long?,
    ) {
        // The notification is built from this downloader, the total (null when unknown) and the
        // progress so far, then invoked inside the guarded block.
        val showNotification = DownloadNotification(this, total, progress)
        try {
            showNotification.invoke()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            Logger.e("Updater", e) { "Update notification failed" }
        }
    }
}
