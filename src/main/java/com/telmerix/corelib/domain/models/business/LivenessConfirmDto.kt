package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Carries only the password, held as a plain String.
 */
data class LivenessConfirmDto(

    @b_2("password")
    val password: String,
)
