/*
 * Verify request body, where Gson writes a non-null authHash and code.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class LoginRestrictionVerifyRequestDto(
    @SerializedName("authHash") val authHash: String,
    @SerializedName("code") val code: String,
)
