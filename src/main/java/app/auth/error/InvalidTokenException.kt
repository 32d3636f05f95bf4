/*
 * Extends Exception directly, outside both category bases, so it has no failure flow.
 */
package app.auth.error

internal data class InvalidTokenException(override val message: String) : java.lang.Exception(message)
