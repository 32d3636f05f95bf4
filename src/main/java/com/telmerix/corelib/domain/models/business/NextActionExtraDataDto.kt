/*
 * Carries a country code and trailing phone-number digits as optional strings.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable and default to null, so either one may be absent.
 */
data class NextActionExtraDataDto(
    @field:SerializedName("countryCode")
    val countryCode: String? = null,

    @field:SerializedName("phoneNumberLastDigits")
    val phoneNumberLastDigits: String? = null
)
