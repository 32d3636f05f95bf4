/*
 * Parses the reply to a restriction action; under Gson a missing success key reads as false, and
 * the other fields stay null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class LoginRestrictionActionResponseDto(
    @SerializedName(value = "success") val success: Boolean,
    @SerializedName(value = "message") val message: String? = null,
    @SerializedName(value = "authHash") val authHash: String? = null,
    @SerializedName(value = "next") val next: LoginRestrictionNextDto? = null
)
