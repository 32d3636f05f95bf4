package com.telmerix.corelib.domain.models.telvonex

import nj.b_2

/**
 * Only payload and duration may be null. The other four fields are non-null.
 */
data class SawShowSpinPushDto(
    @field:b_2("saw_template_id")
    val sawTemplateId: Int,
    @field:b_2("cid")
    val cid: Int,
    @field:b_2("ts")
    val ts: Long,
    @field:b_2("uuid")
    val uuid: String,
    @field:b_2("payload")
    val payload: Any?,
    @field:b_2("duration")
    val duration: Long?
)
