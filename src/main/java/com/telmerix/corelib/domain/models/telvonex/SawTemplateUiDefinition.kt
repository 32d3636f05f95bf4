/*
 * Holds only the custom_data object of a template UI definition.
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * CustomDataDeserializer turns custom_data into a nullable string-keyed map.
 */
data class SawTemplateUiDefinition(
    @field:JsonAdapter(CustomDataDeserializer::class)
    @field:SerializedName("custom_data")
    val customData: Map<String, Any>?
)
