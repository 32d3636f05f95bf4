package com.melrorel.domain.entities

import serialization.JsonFieldName

/**
 * Holds string-to-string pairs read from the JSON "data" key.
 */
data class ConversionData(
    @field:JsonFieldName("data")
    val data: Map<String, String>
)
