package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * paymentMethodId is required and non-null; code defaults to null when omitted.
 */
data class WithdrawCardOTPRequestDto(
    @b_2("paymentMethodId") val paymentMethodId: String,
    @b_2("code") val code: String? = null
)
