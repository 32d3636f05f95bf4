package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * The annotation string differs from the property name, so renaming the property leaves it
 * unchanged.
 */
data class JackPotStatisticsResponseDto(
    @b_2("data") val statistics: HashMap<String, JackPotStatisticsDto>? = null
)
