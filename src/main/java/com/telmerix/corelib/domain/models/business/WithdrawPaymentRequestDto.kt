package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Only method and amount are required; the other three default to null when omitted.
 */
data class WithdrawPaymentRequestDto(
    @field:b_2("method")
    val method: String,
    @field:b_2("amount")
    val amount: Double,
    @field:b_2("storedPayoutReference")
    val storedPayoutReference: String? = null,
    @field:b_2("product")
    val product: ProductDto? = null,
    @field:b_2("location")
    val location: String? = null,
)
