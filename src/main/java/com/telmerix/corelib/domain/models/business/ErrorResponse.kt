/*
 * Error code and message, with extra data and payment details defaulting to null.
 */
package com.telmerix.corelib.domain.models.business

import app.error.model.ExtraDataDto
import app.error.model.PaymentDetails

data class ErrorResponse(
    val code: String?,
    val message: String?,
    val extraData: ExtraDataDto? = null,
    val details: PaymentDetails? = null
)
