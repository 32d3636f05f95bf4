/*
 * Bonus settings read through Gson; amount, turnOver and turnOverThreshold are nullable Doubles
 * that callers must check before use.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class BonusConfigDto(
    @SerializedName("amount")
    val amount: Double?,          // Not mandatory
    @SerializedName("turnOver")
    val turnOver: Double?,        // Not mandatory
    @SerializedName("turnOverThreshold")
    val turnOverThreshold: Double? // Not mandatory
)
