package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * verified and isPrimary default to false; createdAt stays an unparsed string.
 */
data class PhoneNumberResponseDto(
    @JsonFieldName("phone_number")
    val phoneNumber: String,

    @JsonFieldName("verified")
    val verified: Boolean = false,

    @JsonFieldName("is_primary")
    val isPrimary: Boolean = false,

    @JsonFieldName("created_at")
    val createdAt: String
)
