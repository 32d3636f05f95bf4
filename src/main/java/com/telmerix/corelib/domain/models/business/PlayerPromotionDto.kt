package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Defaults allow an empty instance. Promotions are read from the transactions key.
 */
data class PlayerPromotionDto(

    /** Collection of player's promotions */
    @SerializedName("transactions")
    val promotions: List<PromotionDto> = emptyList(),

    /** Number of the promotions */
    @SerializedName("total")
    val total: Int = 0,
)
