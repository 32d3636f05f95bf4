/*
 * Holds the cause of a sport bonus as an id and a type string.
 */
package com.telmerix.corelib.domain.models.business.sport

import com.google.gson.annotations.SerializedName

data class CauseDTO(
    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type: String,
)
