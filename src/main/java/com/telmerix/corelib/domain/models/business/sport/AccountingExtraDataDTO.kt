/*
 * Gson model for the accounting data nested in a sport bonus.
 */
package com.telmerix.corelib.domain.models.business.sport

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key matches its property name, and all four properties are non-null with no defaults.
 */
data class AccountingExtraDataDTO(
    @SerializedName("product")
    val product: String,

    @SerializedName("campaignId")
    val campaignId: String,

    @SerializedName("promotionId")
    val promotionId: String,

    @SerializedName("isSportBonus")
    val isSportBonus: Boolean,
)
