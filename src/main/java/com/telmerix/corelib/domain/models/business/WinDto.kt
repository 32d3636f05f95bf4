package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Every field defaults to null, so an empty instance is valid.
 */
data class WinDto(
    @b_2("value")
    val value: String? = null,
    @b_2("date")
    val date: String? = null,
    @b_2("censoredNickname")
    val censoredNickname: String? = null,
    @b_2("gameId")
    val gameId: String? = null
)
