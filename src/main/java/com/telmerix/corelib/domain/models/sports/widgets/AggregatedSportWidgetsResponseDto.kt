/*
 * Groups four optional widget sections, each a generic section wrapper typed to its own item DTO;
 * an absent section defaults to null.
 */
package com.telmerix.corelib.domain.models.sports.widgets

data class AggregatedSportWidgetsResponseDto(
    val topCompetitions: AggregatedWidgetSectionDto<AggregatedTopCompetitionItemDto>? = null,
    val topEvents: AggregatedWidgetSectionDto<AggregatedTopEventItemDto>? = null,
    val liveSports: AggregatedWidgetSectionDto<AggregatedLiveSportItemDto>? = null,
    val prematchSports: AggregatedWidgetSectionDto<AggregatedPrematchSportItemDto>? = null
)
