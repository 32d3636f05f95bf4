/*
 * Carries a campaign id, a promotion package index and an id, each nullable and mapped to JSON
 * keys by Gson.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ClaimPromotionDTO(
    @SerializedName("campaignId")
    val campaignId: String?,
    @SerializedName("promotionPackageIndex")
    val promotionPackageIndex: Int?,
    @SerializedName("id")
    val id: String?
)
