package com.melrorel.data

import nj.b_2

/**
 * Only identifier and clientSecret are required; the three trailing fields default to null.
 */
class CreatePaySessionResponseDto(
    @b_2("id") val identifier: String,
    @b_2("client_secret") val clientSecret: String,
    @b_2("isTrustlyBonusEligible") val isTrustlyBonusEligible: Boolean? = null,
    @b_2("trustlyBonusDays") val trustlyBonusDays: Int? = null,
    @b_2("payment_method_types") val paymentMethodTypes: List<String>? = null
)
