package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * code is the only field and has no default, so a request cannot be built without it.
 */
data class ClaimCodeRequestDto(
    @b_2("code")
    val code: String
)
