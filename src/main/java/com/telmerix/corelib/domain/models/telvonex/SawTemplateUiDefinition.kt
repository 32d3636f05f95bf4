package com.telmerix.corelib.domain.models.telvonex

import nj.a_2
import nj.b_2

/**
 * Holds only custom_data, read through CustomDataDeserializer. It may be null.
 */
data class SawTemplateUiDefinition(
    @field:a_2(CustomDataDeserializer::class)
    @field:b_2("custom_data")
    val customData: Map<String, Any>?
)
