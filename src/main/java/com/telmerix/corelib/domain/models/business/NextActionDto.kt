/*
 * Describes a follow-up step as an action string with optional extra data.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, which gives Kotlin a no-argument constructor.
 */
data class NextActionDto(
    @field:SerializedName("action")
    val action: String? = null,

    @field:SerializedName("extraData")
    val extraData: NextActionExtraDataDto? = null
)
