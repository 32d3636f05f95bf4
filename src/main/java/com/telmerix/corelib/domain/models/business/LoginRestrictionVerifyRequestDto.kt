package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Both fields are non-null and required, unlike the all-nullable response types.
 */
data class LoginRestrictionVerifyRequestDto(
    @b_2("authHash") val authHash: String,
    @b_2("code") val code: String,
)
