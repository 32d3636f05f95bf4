package app.auth.error

/** An error that stops the player's sign-in because of the account's state (excluded, closed, frozen ...). */
open class SelfExclusionException(message: String, val code: Int = 0) : Exception(message)
