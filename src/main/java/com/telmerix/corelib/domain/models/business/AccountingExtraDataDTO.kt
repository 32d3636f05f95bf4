package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Additional accounting data for the current user.
 */
data class AccountingExtraDataDTO(

    @field:JsonFieldName("product")
    val product: String? = null,

    @field:JsonFieldName("betAmount")
    val betAmount: Double? = null,

    @field:JsonFieldName("isFreeBet")
    val isFreeBet: Boolean? = null,

    @field:JsonFieldName("campaignId")
    val campaignId: String? = null,

    @field:JsonFieldName("promotionId")
    val promotionId: String? = null,
)
