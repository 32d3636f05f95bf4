package com.telmerix.corelib.domain.models.business

import nj.JsonFieldName

/**
 * No field is nullable or has a default, so every value must be supplied. Timestamps stay as raw
 * strings, unparsed here.
 */
data class AlternativePhoneResponseDto(
    @JsonFieldName("phone_number") val phoneNumber: String,
    @JsonFieldName("verified") val verified: Boolean,
    @JsonFieldName("validation_attempts") val validationAttempts: Int,
    @JsonFieldName("expire_at") val expireAt: String,
    @JsonFieldName("blocked_to") val blockedTo: String,
    @JsonFieldName("verification_count") val verificationCount: Int,
    @JsonFieldName("created_at") val createdAt: String,
    @JsonFieldName("is_primary") val isPrimary: Boolean,
    @JsonFieldName("left_validation_attempts") val leftValidationAttempts: Int,
    @JsonFieldName("left_verification_count") val leftVerificationCount: Int
)
