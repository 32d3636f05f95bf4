package analytics2

/**
 * Tells the Telvonex web socket whether the user allows push notifications.
 */
fun interface AppVersionProvider {
    fun isNotificationPermissionEnabled(): Boolean
}
