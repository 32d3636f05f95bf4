/*
 * Holds the access token, refresh token and expiresIn value that Gson reads from matching JSON
 * keys.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponseDto(
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("refreshToken") val refreshToken: String,
    @SerializedName("expiresIn") val expiresIn: Long
)
