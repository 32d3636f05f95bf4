/*
 * Error for a new password too close to an earlier one; passes 3 upward.
 */
package app.auth.error

data class PasswordInsufficientDifferenceException(
    override val message: String
) : CategorizedException(message, 3)
