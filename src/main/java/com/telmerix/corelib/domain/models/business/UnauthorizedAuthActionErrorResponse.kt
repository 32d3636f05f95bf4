/*
 * Nullable error code, message and ExtraData, keyed by property names.
 */
package com.telmerix.corelib.domain.models.business

data class UnauthorizedAuthActionErrorResponse(
    val code: String?,
    val message: String?,
    val extraData: ExtraData?
)
