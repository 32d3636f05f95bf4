package app.auth.error

/** The refer-a-friend keyword is already in use; a field error (category 3). */
internal data class ReferAFriendKeywordInUseException(
    override val message: String
) : CategorizedException(message, 3)
