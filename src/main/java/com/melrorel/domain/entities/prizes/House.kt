/*
 * Immutable value type holding the data for one house prize: two carousel lists, price and
 * currency strings, optional cash-alternative texts, amenities, widgets, an optional coordinate
 * pair, ticket counter and winners.
 */
package com.melrorel.domain.entities.prizes

/**
 * Both Boolean flags default to false, so callers can leave them out and only set them when
 * needed.
 */
data class House(
    val mainCarousel: List<HouseCarouselItem>,
    val prizeSubtitle: String,
    val cashAlternativeData: String?,
    val cashAlternativeText: String?,
    val currencySymbol: String,
    val priceGbp: String,
    val formattedPrice: String,
    val detailsText: String?,
    val mainInformation: String?,
    val amenities: HouseAmenities?,
    val mainWidget: HouseMainWidget?,
    val propertySurrounding: String?,
    val photoTourCarousel: List<HouseCarouselItem>,
    val coordinates: Pair<Double, Double>?,
    val description: String?,
    val ticketCounter: HouseTicketCounter?,
    val winners: HouseWinnersWrapper?,
    val shouldShowSubscriptionDrawer: Boolean = false,
    val hideCashAlternative: Boolean = false,
)
