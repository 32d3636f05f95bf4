/*
 * Holds a closed account's user id, username and an optional closure date.
 */
package app.tasks

data class PendingReopen(
    val closedAccountUserId: String,
    val username: String,
    val closedAccountDate: String?
)
