package account

/** A suspended account, read from the login message: suspended until that date, if given. */
data class SuspendedAccountInfo(val until: String?)
