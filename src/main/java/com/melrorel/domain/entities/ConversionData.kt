/*
 * Wraps a string-to-string map read by Gson from the JSON key "data".
 */
package com.melrorel.domain.entities

import com.google.gson.annotations.SerializedName

data class ConversionData(
    @field:SerializedName("data")
    val data: Map<String, String>
)
