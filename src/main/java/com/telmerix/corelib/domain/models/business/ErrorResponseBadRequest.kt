/*
 * Error code and message, with extra data as plain string.
 */
package com.telmerix.corelib.domain.models.business

data class ErrorResponseBadRequest(
    val code: String?,
    val message: String?,
    val extraData: String?
)
