/*
 * Data exception holding only a message, typed under SelfExclusionException, compared by message.
 */
package app.auth.error

internal data class CannotChangeAccountStatusException(override val message: String) :
    SelfExclusionException(message)
