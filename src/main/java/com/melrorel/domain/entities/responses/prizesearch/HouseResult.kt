/*
 * Holds the house-prize response as a Gson-mapped data class, with each property bound to a
 * PascalCase JSON key through SerializedName. Scalar values such as price, coordinates and text
 * arrive as strings. Nested objects and lists carry the carousels, amenities, main widget, ticket
 * counter and winners.
 */
package com.melrorel.domain.entities.responses.prizesearch

import com.google.gson.annotations.SerializedName

/**
 * The winners field nests twice: the HouseWinners key here maps to a wrapper whose own
 * HouseWinners key holds the WinnersResult. Every property except hideCashAlternative has a
 * default, so Kotlin callers may pass that argument alone.
 */
data class HouseResult(
    @SerializedName("HouseMainCarousel")
    val houseMainCarousel: List<CarouselResult>? = null,
    @SerializedName("ShouldShowSubscriptionDrawer")
    val shouldShowSubscriptionDrawer: Boolean = false,
    @SerializedName("HousePrizeSubtitle")
    val housePrizeSubtitle: String? = null,
    @SerializedName("HouseCashAlternativeData")
    val houseCashAlternativeData: String? = null,
    @SerializedName("HouseCashAlternativeText")
    val houseCashAlternativeText: String? = null,
    @SerializedName("CurrencySymbol")
    val currencySymbol: String? = null,
    @SerializedName("PriceGbp")
    val priceGbp: String? = null,
    @SerializedName("FormattedPrice")
    val formattedPrice: String? = null,
    @SerializedName("DetailsText")
    val detailsText: String? = null,
    @SerializedName("HouseMainInformation")
    val houseMainInformation: String? = null,
    @SerializedName("HouseAmenities")
    val houseAmenities: AmenitiesResult? = null,
    @SerializedName("HouseMainWidget")
    val houseMainWidget: MainWidgetResult? = null,
    @SerializedName("HousePropertySurrounding")
    val housePropertySurrounding: String? = null,
    @SerializedName("HousePhotoTourCarousel")
    val housePhotoTourCarousel: List<CarouselResult>? = null,
    @SerializedName("HouseCoordinatesData")
    val houseCoordinatesData: String? = null,
    @SerializedName("HouseText")
    val houseText: String? = null,
    @SerializedName("TicketCounter")
    val ticketCounter: TicketCounterResult? = null,
    @SerializedName("HouseWinners")
    val houseWinners: HouseWinnersWrapperResult? = null,
    @SerializedName("HideCashAlternative")
    val hideCashAlternative: Boolean?
)
