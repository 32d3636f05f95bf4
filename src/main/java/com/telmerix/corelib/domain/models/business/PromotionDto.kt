/*
 * Gson-mapped record of a single promotion balance entry, with amounts, naming and timing fields.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * There are no defaults, so a JSON object missing a key leaves a string or enum field null and a
 * numeric field at 0.
 */
data class PromotionDto(
    @SerializedName("createdTime")
    val createdTime: Long,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("reference")
    val reference: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("type")
    val type: BalanceOfferTypes,
    @SerializedName("name")
    val name: String,
    @SerializedName("turnOver")
    val turnOver: Double,
)
