/*
 * Lists push-notification permission states for a user, each paired with a distinct integer code
 * from 0 to 4.
 */
package com.telmerix.corelib.data.repositoryimpl

enum class TelvonexPushNotificationUserStatus(val code: Int) {
    ALLOWED(0),
    ASK(1),
    BLOCKED(2),
    SUSPENDED(3),
    NOT_SUPPORTED(4)
}
