package com.melrorel.domain.entities.responses.prizesearch

import nj.b_2

/**
 * Every field has a default except hideCashAlternative, so Kotlin callers must pass it explicitly.
 * It stays a nullable Boolean, so null is kept apart from false, while
 * shouldShowSubscriptionDrawer falls back to false. Prices and coordinates are held as strings.
 */
data class HouseResult(
    @b_2("HouseMainCarousel")
    val houseMainCarousel: List<CarouselResult>? = null,
    @b_2("ShouldShowSubscriptionDrawer")
    val shouldShowSubscriptionDrawer: Boolean = false,
    @b_2("HousePrizeSubtitle")
    val housePrizeSubtitle: String? = null,
    @b_2("HouseCashAlternativeData")
    val houseCashAlternativeData: String? = null,
    @b_2("HouseCashAlternativeText")
    val houseCashAlternativeText: String? = null,
    @b_2("CurrencySymbol")
    val currencySymbol: String? = null,
    @b_2("PriceGbp")
    val priceGbp: String? = null,
    @b_2("FormattedPrice")
    val formattedPrice: String? = null,
    @b_2("DetailsText")
    val detailsText: String? = null,
    @b_2("HouseMainInformation")
    val houseMainInformation: String? = null,
    @b_2("HouseAmenities")
    val houseAmenities: AmenitiesResult? = null,
    @b_2("HouseMainWidget")
    val houseMainWidget: MainWidgetResult? = null,
    @b_2("HousePropertySurrounding")
    val housePropertySurrounding: String? = null,
    @b_2("HousePhotoTourCarousel")
    val housePhotoTourCarousel: List<CarouselResult>? = null,
    @b_2("HouseCoordinatesData")
    val houseCoordinatesData: String? = null,
    @b_2("HouseText")
    val houseText: String? = null,
    @b_2("TicketCounter")
    val ticketCounter: TicketCounterResult? = null,
    @b_2("HouseWinners")
    val houseWinners: HouseWinnersWrapperResult? = null,
    @b_2("HideCashAlternative")
    val hideCashAlternative: Boolean?
)
