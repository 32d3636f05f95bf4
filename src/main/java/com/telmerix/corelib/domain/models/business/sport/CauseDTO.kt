package com.telmerix.corelib.domain.models.business.sport

import nj.b_2

/**
 * Both fields are required non-null strings; type is free text, not an enum.
 */
data class CauseDTO(
    @b_2("id")
    val id: String,

    @b_2("type")
    val type: String,
)
