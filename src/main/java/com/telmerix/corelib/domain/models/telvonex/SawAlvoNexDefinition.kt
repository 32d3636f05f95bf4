/*
 * Gson decodes these definitions from JSON, matching snake_case keys to Kotlin properties;
 * acknowledge_message fills message and acknowledge_action_title fills actionTitle.
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key leaves null, and custom_data is parsed by
 * CustomDataDeserializer rather than by Gson's default map handling.
 */
data class SawAlvoNexDefinition(
    @field:SerializedName("icon")
    val icon: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("acknowledge_dp")
    val acknowledgeDp: String?,
    @field:SerializedName("sound_type")
    val soundType: Int?,
    @field:SerializedName("acknowledge_message")
    val message: String?,
    @field:SerializedName("acknowledge_action_title")
    val actionTitle: String?,
    @field:SerializedName("acknowledge_type")
    val acknowledgeType: Int?,
    @field:JsonAdapter(CustomDataDeserializer::class)
    @field:SerializedName("custom_data")
    val customData: Map<String, Any>?
)
