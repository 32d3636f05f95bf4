package com.telmerix.corelib.domain.models.telvonex

import json.JsonFieldName

/**
 * Unlike in ClientEngagement, errMsg here is declared non-null, as is results.
 */
data class TorsaVikBatchResponse(
    @JsonFieldName("results")
    val results: List<PrizeResult>,
    @JsonFieldName("errCode")
    val errCode: Int,
    @JsonFieldName("errMsg")
    val errMsg: String,
    @JsonFieldName("cid")
    val cid: Int,
    @JsonFieldName("ts")
    val ts: Long,
    @JsonFieldName("uuid")
    val uuid: String
)
