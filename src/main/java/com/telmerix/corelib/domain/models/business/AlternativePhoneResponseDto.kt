/*
 * Maps the JSON record for an alternative phone number onto a Gson data class, covering its
 * verification flags, remaining attempt counters and timestamps.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Time values such as expireAt, blockedTo and createdAt stay raw strings, so parsing them falls to
 * the caller.
 */
data class AlternativePhoneResponseDto(
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("verified") val verified: Boolean,
    @SerializedName("validation_attempts") val validationAttempts: Int,
    @SerializedName("expire_at") val expireAt: String,
    @SerializedName("blocked_to") val blockedTo: String,
    @SerializedName("verification_count") val verificationCount: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("is_primary") val isPrimary: Boolean,
    @SerializedName("left_validation_attempts") val leftValidationAttempts: Int,
    @SerializedName("left_verification_count") val leftVerificationCount: Int
)
