/*
 * Gson model of a batch reply: a list of PrizeResult entries plus error code, message, cid,
 * timestamp and uuid envelope fields.
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

data class TorsaVikBatchResponse(
    @SerializedName("results")
    val results: List<PrizeResult>,
    @SerializedName("errCode")
    val errCode: Int,
    @SerializedName("errMsg")
    val errMsg: String,
    @SerializedName("cid")
    val cid: Int,
    @SerializedName("ts")
    val ts: Long,
    @SerializedName("uuid")
    val uuid: String
)
