/*
 * Gson model of a session response; each property binds to its JSON key, with "label_id" mapped
 * onto labelId.
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

/**
 * errMsg, payload and settings are nullable, so callers must handle their absence.
 */
data class TelvonexSessionResponseDto(
    @SerializedName("cid")
    val cid: Int,
    @SerializedName("errCode")
    val errCode: Int,
    @SerializedName("errMsg")
    val errMsg: String?,
    @SerializedName("ts")
    val ts: Long,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("products")
    val products: List<Int>,
    @SerializedName("payload")
    val payload: Payload?,
    @SerializedName("settings")
    val settings: Settings?,
    @SerializedName("label_id")
    val labelId: Int
)
