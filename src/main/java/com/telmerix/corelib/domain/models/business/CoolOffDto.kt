/*
 * Pairs a BigDecimal day count with an optional password that defaults to null.
 */
package com.telmerix.corelib.domain.models.business

import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

data class CoolOffDto(
    @SerializedName("days") val days: BigDecimal,
    @SerializedName("password") val password: String? = null,
)
