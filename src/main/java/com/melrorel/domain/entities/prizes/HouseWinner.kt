package com.melrorel.domain.entities.prizes

/**
 * Every field but suppressResults and isTorsaVikCompetition is nullable, so callers must handle
 * absent values; counts and prices stay unparsed strings.
 */
data class HouseWinner(
  val compType: String?,
  val suppressResults: Boolean,
  val date: DateInfo?,
  val startDate: String?,
  val competitionPictureTitle: String?,
  val placeholderWinnerImageUrl: String?,
  val name: String?,
  val prize: String?,
  val prizeUrl: String?,
  val photo: String?,
  val mobilePhoto: String?,
  val video: String?,
  val url: String?,
  val competitionDateRange: String?,
  val numberOfInstantWins: String?,
  val winnerCategories: List<String>?,
  val isTorsaVikCompetition: Boolean,
  val make: String?,
  val styles: List<String>?,
  val category: String?,
  val testimonial: String?,
  val storyPreview: String?,
  val prizeImages: List<String>?,
  val ticketPriceWon: String?,
  val competitionName: String?,
)
