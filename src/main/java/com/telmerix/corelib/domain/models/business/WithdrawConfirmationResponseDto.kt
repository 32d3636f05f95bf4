/*
 * Holds a withdrawal confirmation reply parsed through Gson; reference and redirectUrl are
 * nullable, so callers must handle either being absent.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class WithdrawConfirmationResponseDto(
    @field:SerializedName("reference")
    val reference: String?,
    @field:SerializedName("success")
    val success: Boolean,
    @field:SerializedName("redirectUrl")
    val redirectUrl: String?,
)
