package app.auth.error

/** The chosen keyword is not available; a field error (category 3). */
internal data class KeywordNotAvailableException(
    override val message: String
) : CategorizedException(message, 3)
