package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Defaults allow an empty instance. Promotions are read from the transactions key.
 */
data class PlayerPromotionDto(

    /** Collection of player's promotions */
    @b_2("transactions")
    val promotions: List<PromotionDto> = emptyList(),

    /** Number of the promotions */
    @b_2("total")
    val total: Int = 0,
)
