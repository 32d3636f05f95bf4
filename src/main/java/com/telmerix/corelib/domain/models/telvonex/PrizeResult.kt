package com.telmerix.corelib.domain.models.telvonex

import nj.b_2

/**
 * Only errMsg is nullable; requestId, sawPrizeId and errCode are declared non-null.
 */
data class PrizeResult(
    @field:b_2("request_id")
    val requestId: String,
    @field:b_2("saw_prize_id")
    val sawPrizeId: Int,
    @field:b_2("errCode")
    val errCode: Int,
    @field:b_2("errMsg")
    val errMsg: String?
)
