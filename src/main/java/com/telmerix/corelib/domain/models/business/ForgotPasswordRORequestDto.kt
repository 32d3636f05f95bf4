package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Every field is nullable, so which of dob, email or phone must be set is not enforced here.
 */
data class ForgotPasswordRORequestDto(
    @field:JsonFieldName("dob")
    val dob: String?,
    @field:JsonFieldName("email")
    val email: String?,
    @field:JsonFieldName("phone")
    val phone: String?,
    @field:JsonFieldName("authHash")
    val authHash: String?,
    @field:JsonFieldName("sendCodeBy")
    val sendCodeBy: String?
)
