package com.telmerix.corelib.domain.models.business

import com.telmerix.corelib.domain.models.OtpStateResponse
import nj.b_2

/**
 * Both fields are non-null, so state is present even when success is false.
 */
data class WithdrawCardOtpResponseDto(
    @field:b_2("success")
    val success: Boolean,
    @field:b_2("state")
    val state: OtpStateResponse,
)
