package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Every field may be null, so authHash and next must be checked before use.
 */
data class LoginRestrictionOtpErrorDataDto(
    @b_2("errorCode")
    val errorCode: String? = null,
    @b_2("authHash")
    val authHash: String? = null,
    @b_2("next")
    val next: LoginRestrictionNextDto? = null,
)
