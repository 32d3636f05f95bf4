package app.auth.error

/** The account is a guest player that still has to be claimed; handled like UserNotActiveException. */
internal data class GuestPlayerException(
    override val message: String
) : SelfExclusionException(message)
