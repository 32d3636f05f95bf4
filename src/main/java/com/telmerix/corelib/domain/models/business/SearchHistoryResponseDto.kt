package com.telmerix.corelib.domain.models.business

/**
 * Unlike the other DTOs here, terms carries no SerializedName annotation.
 */
data class SearchHistoryResponseDto(
    val terms: List<String>
)
