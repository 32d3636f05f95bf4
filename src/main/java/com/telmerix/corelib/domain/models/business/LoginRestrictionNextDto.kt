package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Every field defaults to null, so callers must handle a missing action.
 */
data class LoginRestrictionNextDto(
    @b_2("action")
    val action: String? = null,
    @b_2("extraData")
    val extraData: LoginRestrictionNextExtraDataDto? = null,
)
