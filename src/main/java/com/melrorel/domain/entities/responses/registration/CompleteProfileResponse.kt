package com.melrorel.domain.entities.responses.registration

/**
 * Unlike the other responses, both fields are non-null and carry no @SerializedName tag.
 */
data class CompleteProfileResponse(
    val success: Boolean,
    val message: String
)
