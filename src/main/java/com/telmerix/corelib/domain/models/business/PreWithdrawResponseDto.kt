/*
 * Carries the cash balance, currency and method list for a withdrawal step, with savingCash left
 * null when the JSON omits it.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class PreWithdrawResponseDto(
    @SerializedName("cashBalance")
    val cashBalance: Double,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("methods")
    val methods: List<MethodDto>,

    @SerializedName("savingCash")
    val savingCash: Double? = null
)
