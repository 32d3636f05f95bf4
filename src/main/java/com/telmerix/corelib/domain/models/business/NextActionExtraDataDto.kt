package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * The last digits are a String, so leading zeros are kept.
 */
data class NextActionExtraDataDto(
    @field:b_2("countryCode")
    val countryCode: String? = null,

    @field:b_2("phoneNumberLastDigits")
    val phoneNumberLastDigits: String? = null
)
