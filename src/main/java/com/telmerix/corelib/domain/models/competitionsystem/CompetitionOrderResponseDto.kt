/*
 * One page of competition orders as parsed by Gson, with paging counters, where every field,
 * including the list, may be null.
 */
package com.telmerix.corelib.domain.models.competitionsystem

import com.google.gson.annotations.SerializedName

data class CompetitionOrderResponseDto(
    @field:SerializedName("currentPage") val currentPage: Int?,
    @field:SerializedName("totalPages") val totalPages: Int?,
    @field:SerializedName("competitions") val competitions: List<CompetitionOrderDto>?,
)
