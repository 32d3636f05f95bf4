package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * A null list and an empty list are distinct states here.
 */
data class WinsDto(
    @b_2("latest")
    val latest: List<WinDto>? = null,
    @b_2("highest")
    val highest: List<WinDto>? = null
)
