package com.telmerix.corelib.domain.models.competitionsystem

import serialization.JsonName

/**
 * Pages by size and page, unlike the currentPage/totalPages ticket responses.
 */
data class MyWinsResponseDto(
    @field:JsonName("size") val size: Int?,
    @field:JsonName("page") val page: Int?,
    @field:JsonName("list") val list: List<MyWinDto>?
)
