/*
 * Holds a password-change reply that Gson maps by field name: a success flag, plus optional new
 * tokens and their expiry.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * The token fields and expiresIn are nullable, so a reply without them still maps.
 */
data class ChangePasswordResponseDto(
    @field:SerializedName("success")
    val success: Boolean = false,

    @field:SerializedName("accessToken")
    val accessToken: String? = null,

    @field:SerializedName("refreshToken")
    val refreshToken: String? = null,

    @field:SerializedName("expiresIn")
    val expiresIn: Long? = null
)
