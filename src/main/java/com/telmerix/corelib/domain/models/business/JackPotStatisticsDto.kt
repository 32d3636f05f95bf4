package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Both maps default to null, so readers must handle an absent map as well as an empty one.
 */
data class JackPotStatisticsDto(
    @b_2("latest") val latest: HashMap<String, List<WinData>>? = null,
    @b_2("highest") val highest: HashMap<String, List<WinData>>? = null
)
