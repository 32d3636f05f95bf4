/*
 * Self-exclusion error for an inactive user that passes 0 upward and carries a required code,
 * optional extra data, payment details, tokens and expiration.
 */
package app.auth.error

import app.error.model.ExtraDataDto
import app.error.model.PaymentDetails
import java.util.Date

data class UserNotActiveException(
    override val message: String,
    val code: String,
    val extraData: ExtraDataDto? = null,
    val details: PaymentDetails?,
    val accessToken: String?,
    val refreshToken: String? = null,
    val expiration: Date? = null
) : SelfExclusionException(message, 0) {
}
