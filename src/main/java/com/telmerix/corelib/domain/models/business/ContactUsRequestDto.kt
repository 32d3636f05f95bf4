/*
 * Holds a contact form submission that Gson writes to JSON under each annotated key.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-nullable, so a constructed instance always serializes all seven keys.
 */
data class ContactUsRequestDto(
    @SerializedName("email") val email: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("body") val body: String,
    @SerializedName("subjectId") val subjectId: String,
    @SerializedName("subject") val subject: String,
    @SerializedName("sendCopy") val sendCopy: Boolean
)
