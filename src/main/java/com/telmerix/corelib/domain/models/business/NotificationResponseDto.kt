/*
 * Wraps a notification total read from the JSON key "total".
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * BigDecimal keeps the total free of binary floating-point rounding.
 */
data class NotificationResponseDto(
    @field:SerializedName("total")
    val total: BigDecimal
)
