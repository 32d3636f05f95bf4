/*
 * Four Gson-mapped fields, all nullable, so any key missing from the JSON leaves its property
 * null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ReturnAmount(
    @SerializedName("type")
    val type: String?,

    @SerializedName("amount")
    val amount: Double?,

    @SerializedName("percent")
    val percent: Int?,

    @SerializedName("maxCapping")
    val maxCapping: Double?
)
