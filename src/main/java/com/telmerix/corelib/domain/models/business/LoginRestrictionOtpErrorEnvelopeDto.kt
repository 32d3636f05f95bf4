package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Every field, including the nested extraData, defaults to null and may be absent.
 */
data class LoginRestrictionOtpErrorEnvelopeDto(
    @b_2("code")
    val code: String? = null,
    @b_2("message")
    val message: String? = null,
    @b_2("extraData")
    val extraData: LoginRestrictionOtpErrorDataDto? = null,
)
