/*
 * Wraps a string-keyed map of JackPotStatisticsDto, read from the JSON field data and null when
 * missing.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class JackPotStatisticsResponseDto(
    @SerializedName("data") val statistics: HashMap<String, JackPotStatisticsDto>? = null
)
