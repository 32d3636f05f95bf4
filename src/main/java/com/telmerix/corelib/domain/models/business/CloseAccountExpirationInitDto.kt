/*
 * Holds the close-expiry date and optional product of the expiration model, but carries no
 * password.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class CloseAccountExpirationInitDto(
    @SerializedName("closeExpireDate")
    val closeExpireDate: String?,
    @SerializedName("product")
    val product: ProductDto? = null,
)
