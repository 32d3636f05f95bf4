package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/** Request to complete guest claim */
data class GuestClaimCompleteRequestDto(
    @field:JsonFieldName("authHash")
    val authHash: String,
    @field:JsonFieldName("firstName")
    val firstName: String? = null,
    @field:JsonFieldName("lastName")
    val lastName: String? = null,
    @field:JsonFieldName("birthDate")
    val birthDate: String? = null,
    @field:JsonFieldName("phoneNumber")
    val phoneNumber: String? = null
) {
    // Field values are deliberately left out of the string form
    override fun toString(): String = "GuestClaimCompleteRequestDto()"
}
