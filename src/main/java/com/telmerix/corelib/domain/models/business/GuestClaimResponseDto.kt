package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/** Response from guest claim */
data class GuestClaimResponseDto(
    @field:JsonFieldName("success")
    val success: Boolean = false,
    @field:JsonFieldName("message")
    val message: String? = null,
    @field:JsonFieldName("authHash")
    val authHash: String? = null,
    @field:JsonFieldName("accessToken")
    val accessToken: String? = null,
    @field:JsonFieldName("refreshToken")
    val refreshToken: String? = null,
    @field:JsonFieldName("expiresIn")
    val expiresIn: Long? = null,
    @field:JsonFieldName("next")
    val next: GuestClaimNextDto? = null
) {
    // Only success and next are shown; the hash and tokens are left out
    override fun toString(): String = "GuestClaimResponseDto(success=$success, next=$next)"
}
