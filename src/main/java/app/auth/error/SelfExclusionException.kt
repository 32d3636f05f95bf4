package app.auth.error

/**
 * An error that stops the player's sign-in because of the account's state (excluded, closed,
 * frozen ...). Some errors also give a numeric kind.
 */
open class SelfExclusionException(message: String, val kind: Int = 0) : Exception(message)
