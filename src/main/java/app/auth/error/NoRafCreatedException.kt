/*
 * Message-only SelfExclusionException subtype with no extra fields or failure flow argument.
 */
package app.auth.error

internal data class NoRafCreatedException(override val message: String) : SelfExclusionException(message)
