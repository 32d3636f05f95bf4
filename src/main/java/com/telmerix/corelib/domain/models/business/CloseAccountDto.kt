package com.telmerix.corelib.domain.models.business

import nj.b_2
import java.math.BigDecimal

/**
 * password is required and non-null, while reasonId defaults to null when omitted.
 */
data class CloseAccountDto(
    @b_2("password")
    val password: String,
    @b_2("reasonId")
    val reasonId: BigDecimal? = null
)
