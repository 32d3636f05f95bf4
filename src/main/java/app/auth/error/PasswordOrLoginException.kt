package app.auth.error

/** Wrong login or password; handled like LoginUnavailableException. */
internal data class PasswordOrLoginException(
    override val message: String
) : SelfExclusionException(message)
