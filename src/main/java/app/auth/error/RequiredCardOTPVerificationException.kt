/*
 * Extends Exception directly with a nullable paymentMethodId, so it carries no failure flow.
 */
package app.auth.error

internal data class RequiredCardOTPVerificationException(
    override val message: String,
    val paymentMethodId: String?
) : java.lang.Exception(message)
