/*
 * Holds one competition entry as flat nullable fields, each defaulting to null, so an object can
 * be built even when any field is missing.
 */
package com.telmerix.corelib.domain.models.sports.widgets

data class AggregatedTopCompetitionItemDto(
    val uId: String? = null,
    val name: String? = null,
    val sport: String? = null,
    val sportImgKey: String? = null,
    val category: String? = null,
    val categoryImgKey: String? = null,
    val type: String? = null,
    val idx: Int? = null,
    val info: String? = null,
    val cardImg: String? = null
)
