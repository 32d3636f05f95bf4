/*
 * Gson decodes this push message, which names a template id, cid, timestamp, uuid, payload and
 * optional duration.
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

/**
 * Only payload and duration may be null; payload is Any?, so its shape is left to the reader.
 */
data class SawShowSpinPushDto(
    @field:SerializedName("saw_template_id")
    val sawTemplateId: Int,
    @field:SerializedName("cid")
    val cid: Int,
    @field:SerializedName("ts")
    val ts: Long,
    @field:SerializedName("uuid")
    val uuid: String,
    @field:SerializedName("payload")
    val payload: Any?,
    @field:SerializedName("duration")
    val duration: Long?
)
