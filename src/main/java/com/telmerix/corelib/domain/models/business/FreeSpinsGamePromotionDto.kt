/*
 * Ties game, promotion and vendor ids to coin settings; a missing coins key gives null, not an
 * empty list.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class FreeSpinsGamePromotionDto(
    @SerializedName("gameId")
    val gameId: String?,
    @SerializedName("promotionId")
    val promotionId: String?,
    @SerializedName("vendorId")
    val vendorId: String?,
    @SerializedName("coins")
    val coins: List<FreeSpinsCoinsConfigDto>?
)
