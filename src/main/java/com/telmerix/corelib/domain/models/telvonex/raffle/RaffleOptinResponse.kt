package com.telmerix.corelib.domain.models.telvonex.raffle

import json.JsonFieldName

/**
 * Unlike the raffle models, this is not marked Serializable. Every field is nullable and defaults
 * to null.
 */
data class RaffleOptinResponse(
    @field:JsonFieldName("errCode")
    val errCode: Int? = null,
    @field:JsonFieldName("errMsg")
    val errMsg: String? = null,
    @field:JsonFieldName("cid")
    val cid: Int? = null,
    @field:JsonFieldName("ts")
    val ts: Long? = null,
    @field:JsonFieldName("uuid")
    val uuid: String? = null
)
