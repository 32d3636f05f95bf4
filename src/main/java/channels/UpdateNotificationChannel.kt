package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/**
 * Creates the "app_update_complete" channel that the update-complete notice is posted on. Creating a
 * channel that already exists with this id changes nothing, so it is safe to call before each post.
 */
fun createUpdateNotificationChannel(context: Context) {
    val channel = NotificationChannel(
        "app_update_complete",
        "app update complete",
        NotificationManager.IMPORTANCE_HIGH
    ).apply {
        description = "Tells that a new app version was installed."
    }
    context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
}
