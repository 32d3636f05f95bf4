/*
 * Holds a closed account's user id, username and optional closing date.
 */
package account

data class ClosedAccountInfo(val closedAccountUserId: String,
                             val username: String,
                             val closedAccountDate: String?) {
    /**
     * The printed form is labelled Parsed, not with the class name.
     */
    override fun toString(): String =
        "Parsed(closedAccountUserId=$closedAccountUserId, username=$username, closedAccountDate=$closedAccountDate)"
}
