package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Response from account reopening
 */
data class ReopenAccountResponseDto(
    @SerializedName("success") val success: Boolean,
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("refreshToken") val refreshToken: String,
    @SerializedName("expiresIn") val expiresIn: Long
)
