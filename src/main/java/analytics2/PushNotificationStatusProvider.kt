package analytics2

/**
 * Tells the Telvonex web socket whether the user allows push notifications.
 */
interface PushNotificationStatusProvider {
    fun isNotificationPermissionEnabled(): Boolean
}
