/*
 * Holds seven nullable values, each defaulting to null.
 */
package com.telmerix.corelib.domain.models.sports.widgets

data class AggregatedOutcomeDto(
    val uId: Long? = null,
    val marketId: Int? = null,
    val eventMarketId: Long? = null,
    val eventOutcomeId: String? = null,
    val name: String? = null,
    val value: Double? = null,
    val fmtValue: String? = null
)
