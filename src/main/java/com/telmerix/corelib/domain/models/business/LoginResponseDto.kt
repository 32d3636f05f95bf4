/*
 * Holds the tokens and expiry from a successful login; Gson fills each property from its
 * SerializedName key.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class LoginResponseDto(
    @SerializedName(value = "accessToken") val accessToken: String,
    @SerializedName(value = "refreshToken") val refreshToken: String,
    @SerializedName(value = "expiresIn") val expiresIn: Long,
    @SerializedName(value = "extraData") val extraData: ExtraData? = null
)
