package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * documentsValidation must be supplied, while token defaults to null when omitted.
 */
data class PlayerVerificationResponseDto(
    @b_2("documentsValidation") val documentsValidation: List<PlayerVerificationDocumentDto>,
    @b_2("token") val token: RefreshTokenResponseDto? = null,
)
