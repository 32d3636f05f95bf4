/*
 * Gson-mapped result of one request, carrying ids and an error code, with errMsg alone declared
 * nullable.
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

data class PrizeResult(
    @field:SerializedName("request_id")
    val requestId: String,
    @field:SerializedName("saw_prize_id")
    val sawPrizeId: Int,
    @field:SerializedName("errCode")
    val errCode: Int,
    @field:SerializedName("errMsg")
    val errMsg: String?
)
