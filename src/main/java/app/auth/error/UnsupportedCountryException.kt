/*
 * Message-only SelfExclusionException subtype; instances with equal messages compare as equal.
 */
package app.auth.error

internal data class UnsupportedCountryException(override val message: String) :
    SelfExclusionException(message)
