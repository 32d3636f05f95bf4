package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Request body for a player's contact-us message. Every field is non-null, so each must be
 * supplied, including both subjectId and subject.
 */
data class PlayerContactUsRequestDto(
    /** Player's E-Mail address */
    @b_2("email")
    val email: String,

    /** Player's First Name */
    @b_2("firstName")
    val firstName: String,

    /** Player's Last Name */
    @b_2("lastName")
    val lastName: String,

    /** Player's message */
    @b_2("body")
    val body: String,

    /** Identifier of player's message subject */
    @b_2("subjectId")
    val subjectId: String,

    /** Player's message subject */
    @b_2("subject")
    val subject: String,

    /** Send a copy of a message to player's email */
    @b_2("sendCopy")
    val sendCopy: Boolean,
)
