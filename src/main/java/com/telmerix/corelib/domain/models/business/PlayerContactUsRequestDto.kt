package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Request body for a player's contact-us message. Every field is non-null, so each must be
 * supplied, including both subjectId and subject.
 */
data class PlayerContactUsRequestDto(
    /** Player's E-Mail address */
    @SerializedName("email")
    val email: String,

    /** Player's First Name */
    @SerializedName("firstName")
    val firstName: String,

    /** Player's Last Name */
    @SerializedName("lastName")
    val lastName: String,

    /** Player's message */
    @SerializedName("body")
    val body: String,

    /** Identifier of player's message subject */
    @SerializedName("subjectId")
    val subjectId: String,

    /** Player's message subject */
    @SerializedName("subject")
    val subject: String,

    /** Send a copy of a message to player's email */
    @SerializedName("sendCopy")
    val sendCopy: Boolean,
)
