package com.telmerix.corelib.domain.models.telvonex

import nj.a_2
import nj.b_2

/**
 * Every field is nullable, so callers must handle each value being absent. custom_data is read
 * through CustomDataDeserializer.
 */
data class SawAlvoNexDefinition(
    @field:b_2("icon")
    val icon: String?,
    @field:b_2("name")
    val name: String?,
    @field:b_2("acknowledge_dp")
    val acknowledgeDp: String?,
    @field:b_2("sound_type")
    val soundType: Int?,
    @field:b_2("acknowledge_message")
    val message: String?,
    @field:b_2("acknowledge_action_title")
    val actionTitle: String?,
    @field:b_2("acknowledge_type")
    val acknowledgeType: Int?,
    @field:a_2(CustomDataDeserializer::class)
    @field:b_2("custom_data")
    val customData: Map<String, Any>?
)
