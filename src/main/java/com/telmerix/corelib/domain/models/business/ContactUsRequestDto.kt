package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Every field is non-null and has no default, so each must be supplied.
 */
data class ContactUsRequestDto(
    @JsonFieldName("email") val email: String,
    @JsonFieldName("firstName") val firstName: String,
    @JsonFieldName("lastName") val lastName: String,
    @JsonFieldName("body") val body: String,
    @JsonFieldName("subjectId") val subjectId: String,
    @JsonFieldName("subject") val subject: String,
    @JsonFieldName("sendCopy") val sendCopy: Boolean
)
