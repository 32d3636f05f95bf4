/*
 * Carries the reply to a card withdrawal one-time-passcode step: a success flag plus the OTP
 * state.
 */
package com.telmerix.corelib.domain.models.business

import com.telmerix.corelib.domain.models.OtpStateResponse
import com.google.gson.annotations.SerializedName

data class WithdrawCardOtpResponseDto(
    @field:SerializedName("success")
    val success: Boolean,
    @field:SerializedName("state")
    val state: OtpStateResponse,
)
