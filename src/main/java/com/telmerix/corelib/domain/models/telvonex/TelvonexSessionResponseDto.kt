package com.telmerix.corelib.domain.models.telvonex

import json.JsonFieldName

data class TelvonexSessionResponseDto(
    @JsonFieldName("cid")
    val cid: Int,
    @JsonFieldName("errCode")
    val errCode: Int,
    @JsonFieldName("errMsg")
    val errMsg: String?,
    @JsonFieldName("ts")
    val ts: Long,
    @JsonFieldName("uuid")
    val uuid: String,
    @JsonFieldName("products")
    val products: List<Int>,
    @JsonFieldName("payload")
    val payload: Payload?,
    @JsonFieldName("settings")
    val settings: Settings?,
    @JsonFieldName("label_id")
    val labelId: Int
)
