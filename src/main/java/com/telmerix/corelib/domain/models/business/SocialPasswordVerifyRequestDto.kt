package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Both fields are non-null with no defaults, so callers must supply each.
 */
data class SocialPasswordVerifyRequestDto(
    @b_2("authHash") val authHash: String,
    @b_2("password") val password: String,
)
