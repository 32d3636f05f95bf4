/*
 * Gson model of a phone number record with verified and primary flags, which default to false, and
 * a creation timestamp kept as a string.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class PhoneNumberResponseDto(
    @SerializedName("phone_number")
    val phoneNumber: String,

    @SerializedName("verified")
    val verified: Boolean = false,

    @SerializedName("is_primary")
    val isPrimary: Boolean = false,

    @SerializedName("created_at")
    val createdAt: String
)
