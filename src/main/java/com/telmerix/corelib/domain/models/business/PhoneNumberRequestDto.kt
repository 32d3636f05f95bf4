package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Carries a single required phone number under the phone_number key.
 */
data class PhoneNumberRequestDto(
    @JsonFieldName("phone_number")
    val phoneNumber: String
)
