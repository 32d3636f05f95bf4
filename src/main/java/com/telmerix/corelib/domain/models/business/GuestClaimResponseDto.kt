package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/** Response from guest claim */
data class GuestClaimResponseDto(
    @field:SerializedName("success")
    val success: Boolean = false,
    @field:SerializedName("message")
    val message: String? = null,
    @field:SerializedName("authHash")
    val authHash: String? = null,
    @field:SerializedName("accessToken")
    val accessToken: String? = null,
    @field:SerializedName("refreshToken")
    val refreshToken: String? = null,
    @field:SerializedName("expiresIn")
    val expiresIn: Long? = null,
    @field:SerializedName("next")
    val next: GuestClaimNextDto? = null
) {
    // Only success and next are shown; the hash and tokens are left out
    override fun toString(): String = "GuestClaimResponseDto(success=$success, next=$next)"
}
