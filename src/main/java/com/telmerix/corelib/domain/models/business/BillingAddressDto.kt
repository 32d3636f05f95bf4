package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Every field defaults to null; zipCode and isDefault map to the keys zip_code and default.
 */
data class BillingAddressDto(
    @JsonFieldName("address")
    val address: String? = null,
    @JsonFieldName("address2")
    val address2: String? = null,
    @JsonFieldName("city")
    val city: String? = null,
    @JsonFieldName("zip_code")
    val zipCode: String? = null,
    @JsonFieldName("state")
    val state: String? = null,
    @JsonFieldName("country")
    val country: String? = null,
    @JsonFieldName("default")
    val isDefault: Boolean? = null,
)
