package app.auth.error

/**
 * The log-in answer of a self-closed account (isClosedException) or a self-excluded one: it
 * carries the access token the account's reopening needs (LoginResponseMapper's toLoginResult
 * builds it).
 */
class SelfClosedOrExcludedException(
    val accessToken: String,
    val isClosedException: Boolean,
) : SelfExclusionException(if (isClosedException) "User self closed account" else "User self excluded account")
