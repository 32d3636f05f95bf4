package com.telmerix.corelib.domain.models.business

import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

/** API model for a single reason for closing a player account. */
data class PlayerCloseAccountReasonDto(
    @SerializedName("id")
    val id: BigDecimal,
    @SerializedName("reason")
    val reason: String,
)
