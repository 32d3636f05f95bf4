/*
 * Password-reset request whose fields are all nullable; Gson by default leaves null fields out of
 * the JSON it writes.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRORequestDto(
    @field:SerializedName("dob")
    val dob: String?,
    @field:SerializedName("email")
    val email: String?,
    @field:SerializedName("phone")
    val phone: String?,
    @field:SerializedName("authHash")
    val authHash: String?,
    @field:SerializedName("sendCodeBy")
    val sendCodeBy: String?
)
