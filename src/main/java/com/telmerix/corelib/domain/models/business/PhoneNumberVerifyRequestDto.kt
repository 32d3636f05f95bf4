package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Both the phone number and code are required, with no defaults.
 */
data class PhoneNumberVerifyRequestDto(
    @JsonFieldName("phone_number")
    val phoneNumber: String,

    @JsonFieldName("code")
    val code: String
)
