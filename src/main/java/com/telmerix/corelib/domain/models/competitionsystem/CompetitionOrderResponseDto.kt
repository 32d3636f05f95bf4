package com.telmerix.corelib.domain.models.competitionsystem

import yh.b_2

/**
 * Paging fields and the competitions list may each be absent, so all are nullable.
 */
data class CompetitionOrderResponseDto(
    @field:b_2("currentPage") val currentPage: Int?,
    @field:b_2("totalPages") val totalPages: Int?,
    @field:b_2("competitions") val competitions: List<CompetitionOrderDto>?,
)
