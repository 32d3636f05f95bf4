package com.telmerix.corelib.data.repositoryimpl

import analytics2.PushNotificationStatusProvider
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Reads on each call whether the app may post notifications, so a change in the system settings
 * shows at once.
 */
class PushNotificationStatusRepository(
    private val context: Context
) : PushNotificationStatusProvider {
    override fun isNotificationPermissionEnabled(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
