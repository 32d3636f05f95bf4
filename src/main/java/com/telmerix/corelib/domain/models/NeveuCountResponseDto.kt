/*
 * Gson fills the nullable count from the JSON "count" field.
 */
package com.telmerix.corelib.domain.models

import com.google.gson.annotations.SerializedName

data class NeveuCountResponseDto(
    @SerializedName("count")
    val count: Int?,
)
