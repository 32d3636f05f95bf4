package com.melrorel.domain.entities.responses.prizesearch

import com.google.gson.annotations.SerializedName

/**
 * Each property maps one PascalCase key of a winner entry through SerializedName. Every field
 * except isTorsaVikCompetition is nullable and defaults to null, so callers must handle absent
 * values; isTorsaVikCompetition falls back to false. Values such as numberOfInstantWins and
 * suppressResults are kept as raw strings, so parse them before doing arithmetic or boolean
 * checks.
 */
data class WinnerResult(
    @SerializedName("CompType")
    val compType: String? = null,
    @SerializedName("SuppressResults")
    val suppressResults: String? = null,
    @SerializedName("Date")
    val date: DateInfo? = null,
    @SerializedName("StartDate")
    val startDate: String? = null,
    @SerializedName("CompetitionPictureTitle")
    val competitionPictureTitle: String? = null,
    @SerializedName("PlaceholderWinnerImageUrl")
    val placeholderWinnerImageUrl: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Prize")
    val prize: String? = null,
    @SerializedName("PrizeUrl")
    val prizeUrl: String? = null,
    @SerializedName("Photo")
    val photo: String? = null,
    @SerializedName("MobilePhoto")
    val mobilePhoto: String? = null,
    @SerializedName("Video")
    val video: String? = null,
    @SerializedName("Url")
    val url: String? = null,
    @SerializedName("CompetitionDateRange")
    val competitionDateRange: String? = null,
    @SerializedName("NumberOfInstantWins")
    val numberOfInstantWins: String? = null,
    @SerializedName("WinnerCategories")
    val winnerCategories: List<String>? = null,
    @SerializedName("IsTorsaVikCompetition")
    val isTorsaVikCompetition: Boolean = false,
    @SerializedName("Make")
    val make: String? = null,
    @SerializedName("Styles")
    val styles: List<String>? = null,
    @SerializedName("Category")
    val category: String? = null,
    @SerializedName("Testimonial")
    val testimonial: String? = null,
    @SerializedName("StoryPreview")
    val storyPreview: String? = null,
    @SerializedName("PrizeImages")
    val prizeImages: List<String>? = null,
    @SerializedName("TicketPriceWon")
    val ticketPriceWon: String? = null,
    @SerializedName("CompetitionName")
    val competitionName: String? = null
)
