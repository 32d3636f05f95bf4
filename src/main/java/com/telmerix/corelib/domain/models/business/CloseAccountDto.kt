/*
 * Pairs a required password with an optional numeric reason id, both mapped to JSON by Gson.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CloseAccountDto(
    @SerializedName("password")
    val password: String,
    @SerializedName("reasonId")
    val reasonId: BigDecimal? = null
)
