package app.auth.error

/**
 * A message-only SelfExclusionException. Equality compares the message alone.
 */
internal data class UnsupportedCountry(override val message: String) :
    SelfExclusionException(message)
