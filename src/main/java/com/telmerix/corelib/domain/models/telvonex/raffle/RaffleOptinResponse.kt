/*
 * Holds a reply with an optional error code and message, plus cid, ts and uuid; each field
 * defaults to null, so any missing JSON key stays null.
 */
package com.telmerix.corelib.domain.models.telvonex.raffle

import com.google.gson.annotations.SerializedName

data class RaffleOptinResponse(
    @field:SerializedName("errCode")
    val errCode: Int? = null,
    @field:SerializedName("errMsg")
    val errMsg: String? = null,
    @field:SerializedName("cid")
    val cid: Int? = null,
    @field:SerializedName("ts")
    val ts: Long? = null,
    @field:SerializedName("uuid")
    val uuid: String? = null
)
