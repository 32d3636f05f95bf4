package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * success is a non-nullable Boolean and has no default, so it must always be given.
 */
data class CloseStatusDto(
    @b_2("success")
    val success: Boolean,
)
