package app.auth.error

/** The player is self-excluded and the account cannot be reopened; handled like UserExcludedException. */
internal data class SelfExcludedException(
    override val message: String
) : SelfExclusionException(message)
