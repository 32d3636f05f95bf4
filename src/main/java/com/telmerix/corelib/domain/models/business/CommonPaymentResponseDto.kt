package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Only success is non-null; referenceId, transactionId and clientSecret have no default and must
 * be passed, even as null.
 */
data class CommonPaymentResponseDto(
    @b_2("success")
    val success: Boolean,
    @b_2("referenceId")
    val referenceId: String?,
    @b_2("transactionId")
    val transactionId: String?,
    @b_2("clientSecret")
    val clientSecret: String?,
    @b_2("merchantSiteId")
    val merchantSiteId: String? = null,
    @b_2("merchantMethodId")
    val merchantMethodId: String? = null,
    @b_2("redirectUrl")
    val redirectUrl: String? = null,
    @b_2("qrCode")
    val qrCode: String? = null
)
