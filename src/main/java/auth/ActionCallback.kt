package auth

/**
 * The player API's refusal to send the log-in restriction code to a new phone number: the server's
 * message and the reason read from it (LoginRestrictionsRepository returns it as the Failure of
 * overrideLoginRestrictionDestination).
 */
class ActionCallback(
    override val message: String,
    val reason: RejectionReason,
) : Exception(message)
