package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * reference and redirectUrl may be null regardless of success.
 */
data class WithdrawConfirmationResponseDto(
    @field:b_2("reference")
    val reference: String?,
    @field:b_2("success")
    val success: Boolean,
    @field:b_2("redirectUrl")
    val redirectUrl: String?,
)
