package com.telmerix.corelib.domain.models.business

import nj.JsonFieldName

/**
 * Unlike the nullable flags in sibling DTOs, success is a non-null Boolean.
 */
data class SendEmailLinkResponseDto(
    @JsonFieldName("success") val success: Boolean
)
