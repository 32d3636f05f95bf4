package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/** Request to complete guest claim */
data class GuestClaimCompleteRequestDto(
    @field:SerializedName("authHash")
    val authHash: String,
    @field:SerializedName("firstName")
    val firstName: String? = null,
    @field:SerializedName("lastName")
    val lastName: String? = null,
    @field:SerializedName("birthDate")
    val birthDate: String? = null,
    @field:SerializedName("phoneNumber")
    val phoneNumber: String? = null
) {
    // Field values are deliberately left out of the string form
    override fun toString(): String = "GuestClaimCompleteRequestDto()"
}
