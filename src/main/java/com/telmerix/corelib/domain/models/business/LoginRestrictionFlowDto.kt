/*
 * Describes one step of the remove-restrictions flow; every field is nullable with a null default,
 * so a partial or empty JSON object still parses.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class LoginRestrictionFlowDto(
    @SerializedName(value = "success") val success: Boolean? = null,
    @SerializedName(value = "message") val message: String? = null,
    @SerializedName(value = "extraData") val extraData: LoginRestrictionFlowExtraDataDto? = null,
    @SerializedName(value = "authHash") val authHash: String? = null,
    @SerializedName(value = "next") val next: LoginRestrictionNextDto? = null
)
