/*
 * Override request body; Gson writes authHash and destination under those keys, and both are
 * required.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class LoginRestrictionOverrideRequestDto(
    @SerializedName("authHash") val authHash: String,
    @SerializedName("destination") val destination: String,
)
