package com.melrorel.domain.entities.responses.prizesearch

import json.JsonFieldName

/**
 * Each property maps one PascalCase key of a winner entry through JsonFieldName. Every field
 * except isTorsaVikCompetition is nullable and defaults to null, so callers must handle absent
 * values; isTorsaVikCompetition falls back to false. Values such as numberOfInstantWins and
 * suppressResults are kept as raw strings, so parse them before doing arithmetic or boolean
 * checks.
 */
data class WinnerResult(
    @JsonFieldName("CompType")
    val compType: String? = null,
    @JsonFieldName("SuppressResults")
    val suppressResults: String? = null,
    @JsonFieldName("Date")
    val date: DateInfo? = null,
    @JsonFieldName("StartDate")
    val startDate: String? = null,
    @JsonFieldName("CompetitionPictureTitle")
    val competitionPictureTitle: String? = null,
    @JsonFieldName("PlaceholderWinnerImageUrl")
    val placeholderWinnerImageUrl: String? = null,
    @JsonFieldName("Name")
    val name: String? = null,
    @JsonFieldName("Prize")
    val prize: String? = null,
    @JsonFieldName("PrizeUrl")
    val prizeUrl: String? = null,
    @JsonFieldName("Photo")
    val photo: String? = null,
    @JsonFieldName("MobilePhoto")
    val mobilePhoto: String? = null,
    @JsonFieldName("Video")
    val video: String? = null,
    @JsonFieldName("Url")
    val url: String? = null,
    @JsonFieldName("CompetitionDateRange")
    val competitionDateRange: String? = null,
    @JsonFieldName("NumberOfInstantWins")
    val numberOfInstantWins: String? = null,
    @JsonFieldName("WinnerCategories")
    val winnerCategories: List<String>? = null,
    @JsonFieldName("IsTorsaVikCompetition")
    val isTorsaVikCompetition: Boolean = false,
    @JsonFieldName("Make")
    val make: String? = null,
    @JsonFieldName("Styles")
    val styles: List<String>? = null,
    @JsonFieldName("Category")
    val category: String? = null,
    @JsonFieldName("Testimonial")
    val testimonial: String? = null,
    @JsonFieldName("StoryPreview")
    val storyPreview: String? = null,
    @JsonFieldName("PrizeImages")
    val prizeImages: List<String>? = null,
    @JsonFieldName("TicketPriceWon")
    val ticketPriceWon: String? = null,
    @JsonFieldName("CompetitionName")
    val competitionName: String? = null
)
