package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Additional accounting data for the current user.
 */
data class AccountingExtraDataDTO(

    @field:SerializedName("product")
    val product: String? = null,

    @field:SerializedName("betAmount")
    val betAmount: Double? = null,

    @field:SerializedName("isFreeBet")
    val isFreeBet: Boolean? = null,

    @field:SerializedName("campaignId")
    val campaignId: String? = null,

    @field:SerializedName("promotionId")
    val promotionId: String? = null,
)
