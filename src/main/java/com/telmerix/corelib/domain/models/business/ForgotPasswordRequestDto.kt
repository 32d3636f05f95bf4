package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * email is required and birthDate may be null. This uses the key "birthDate", not "dob".
 */
data class ForgotPasswordRequestDto(
    @field:JsonFieldName("birthDate")
    val birthDate: String?,
    @field:JsonFieldName("email")
    val email: String
)
