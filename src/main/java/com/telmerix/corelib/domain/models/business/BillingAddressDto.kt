/*
 * Billing address for Gson where every field defaults to null, so missing keys stay null; zipCode
 * and isDefault map to "zip_code" and "default".
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class BillingAddressDto(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("address2")
    val address2: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("zip_code")
    val zipCode: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("default")
    val isDefault: Boolean? = null,
)
