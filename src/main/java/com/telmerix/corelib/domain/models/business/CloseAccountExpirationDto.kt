/*
 * Pairs a required password with a nullable close-expiry date string and an optional product, all
 * mapped to JSON by Gson.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class CloseAccountExpirationDto(
    @SerializedName("password")
    val password: String,
    @SerializedName("closeExpireDate")
    val closeExpireDate: String?,
    @SerializedName("product")
    val product: ProductDto? = null
)
