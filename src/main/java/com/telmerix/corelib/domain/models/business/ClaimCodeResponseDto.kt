package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Both fields default to null, so callers must handle a response with no code or no result list.
 */
data class ClaimCodeResponseDto(
    @b_2("code")
    val code: String? = null,
    @b_2("result")
    val result: List<ClaimCodeResultDto>? = null
)
