/*
 * Gson-mapped cause made of an optional id and type, both null by default.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class CauseDTO(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: String? = null,
)
