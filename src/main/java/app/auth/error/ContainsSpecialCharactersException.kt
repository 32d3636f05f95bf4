package app.auth.error

/** A form field contains special characters; a field error (category 3), like NumericException. */
internal data class ContainsSpecialCharactersException(
    override val message: String
) : CategorizedException(message, 3)
