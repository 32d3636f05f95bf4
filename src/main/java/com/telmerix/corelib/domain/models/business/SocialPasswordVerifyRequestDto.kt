/*
 * Request body that sends a password with an auth hash; both are non-null strings with no
 * defaults.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class SocialPasswordVerifyRequestDto(
    @SerializedName("authHash") val authHash: String,
    @SerializedName("password") val password: String,
)
