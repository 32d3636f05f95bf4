/*
 * Converts server house-prize results and Firebase Remote Config values into domain entities.
 * toHouse builds a House from a HouseResult, using toHouseCarouselItem for both the main and
 * photo-tour carousels. toFirebaseRemoteConfigs reads flags and JSON strings by key and parses
 * each JSON section with its own Gson instance inside its own try. The functions hold no state, so
 * they can be called in any order.
 */
package app.card

import app.config2.AppUrlConfig
import co.touchlab.kermit.Logger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.melrorel.domain.entities.BotbAppConfig
import com.melrorel.domain.entities.FirebaseRemoteConfigs
import com.melrorel.domain.entities.MaintenanceMessage
import com.melrorel.domain.entities.NewsPaperPage
import com.melrorel.domain.entities.RaffleData
import com.melrorel.domain.entities.ReferAFriendData
import com.melrorel.domain.entities.TournamentData
import com.melrorel.domain.entities.prizes.House
import com.melrorel.domain.entities.prizes.HouseAmenities
import com.melrorel.domain.entities.prizes.HouseAmenityImage
import com.melrorel.domain.entities.prizes.HouseCarouselItem
import com.melrorel.domain.entities.prizes.HouseMainWidget
import com.melrorel.domain.entities.prizes.HouseMediaItem
import com.melrorel.domain.entities.prizes.HouseTicketCounter
import com.melrorel.domain.entities.prizes.HouseWidgetImage
import com.melrorel.domain.entities.prizes.HouseWinner
import com.melrorel.domain.entities.prizes.HouseWinnerCategory
import com.melrorel.domain.entities.prizes.HouseWinners
import com.melrorel.domain.entities.prizes.HouseWinnersWrapper
import com.melrorel.domain.entities.responses.prizesearch.CarouselResult
import com.melrorel.domain.entities.responses.prizesearch.HouseResult
import com.telmerix.corelib.autoupdate.domain.models.AppUpdateConfig

// The house-prize and remote-config mappers (moved here from the R8 helper dump GeneralUtils).

fun toHouseCarouselItem(result: CarouselResult): HouseCarouselItem {
    // A null name or description becomes "" and a null media list becomes empty. Within each media
    // item, a null url becomes "" and a null isVideo becomes false, and the media order is kept.
    return HouseCarouselItem(
        result.name ?: "",
        result.description ?: "",
        (result.media ?: emptyList()).map { media ->
            HouseMediaItem(media.url ?: "", media.isVideo ?: false)
        },
    )
}

/**
 * The three id parameters are compared with the implementationId of the tournament, raffle and
 * referral sections. A section whose id differs is dropped as null.
 */
fun toFirebaseRemoteConfigs(
    config: FirebaseRemoteConfig,
    tournamentImplementationId: String?,
    raffleImplementationId: String?,
    referralImplementationId: String?
): FirebaseRemoteConfigs {
    // Boolean flags are read outside any try, so they are not covered by the per-section fallbacks
    // below.
    val welcomeMessage = config.getBoolean("welcomeMessage")
    val appUpdateJson = config.getString("androidAppUpdateConfig")
    // A blank value skips parsing and uses the defaults.
    val appUpdateConfig: AppUpdateConfig = if (appUpdateJson.isBlank()) {
        AppUpdateConfig()
    } else {
        val parsed = try {
            // The nullable cast lets a null parse result through to the fallback below, where a
            // non-null cast would throw instead.
            Gson().fromJson(appUpdateJson, AppUpdateConfig::class.java) as AppUpdateConfig?
        } catch (e: Exception) {
            // When the exception has no message, e.message.toString() logs the text "null".
            Logger.e(e, "FirebaseRemoteConfigsRepository") { e.message.toString() }
            AppUpdateConfig()
        }
        // A parse that returns null instead of throwing also falls back to
        // the defaults.
        parsed ?: AppUpdateConfig()
    }
    val maintenanceJson = config.getString("maintenanceMessage")
    // Each section fails on its own. An exception is logged and that field becomes null, while the other fields are unaffected.
    val maintenanceMessage = try {
        // The nullable cast means a null parse gives null here without any log. The tournament,
        // raffle and referral sections below log in that case instead, because their non-null cast
        // throws.
        Gson().fromJson(maintenanceJson, MaintenanceMessage::class.java) as MaintenanceMessage?
    } catch (e: Exception) {
        Logger.e(e, "FirebaseRemoteConfigsRepository") { e.message.toString() }
        null
    }
    val newspaperJson = config.getString("newspaperPage")
    val newsPaperPage = try {
        // Like the maintenance message, this becomes null on an exception or on a null parse.
        Gson().fromJson(newspaperJson, NewsPaperPage::class.java) as NewsPaperPage?
    } catch (e: Exception) {
        Logger.e(e, "FirebaseRemoteConfigsRepository") { e.message.toString() }
        null
    }
    val appConfigJson = config.getString("androidAppConfig")
    val appConfig = try {
        // Like the maintenance message, this becomes null on an exception or on a null parse.
        Gson().fromJson(appConfigJson, BotbAppConfig::class.java) as BotbAppConfig?
    } catch (e: Exception) {
        Logger.e(e, "FirebaseRemoteConfigsRepository") { e.message.toString() }
        null
    }
    // limitedOffer is read directly from the config, like welcomeMessage, with no JSON parsing.
    val limitedOffer = config.getBoolean("limitedOffer")
    val tournamentJson = config.getString("tournamentData")
    val tournamentData = try {
        // The cast to a non-null type turns a null result into an exception, which the
        // catch logs and maps to null.
        val parsed = Gson().fromJson(tournamentJson, TournamentData::class.java) as TournamentData
        // The data is kept only when implementationId equals the id passed in. A null id
        // matches only a null implementationId.
        if (parsed.implementationId != tournamentImplementationId) null else parsed
    } catch (e: Exception) {
        Logger.e(e, "FirebaseRemoteConfigsRepository") { e.message.toString() }
        null
    }
    val raffleJson = config.getString("raffleData")
    val raffleData = try {
        // Filtered the same way as tournamentData. For example, parsed implementationId "a" with
        // raffleImplementationId "b" gives null, and "b" with "b" keeps the data.
        val parsed = Gson().fromJson(raffleJson, RaffleData::class.java) as RaffleData
        if (parsed.implementationId != raffleImplementationId) null else parsed
    } catch (e: Exception) {
        Logger.e(e, "FirebaseRemoteConfigsRepository") { e.message.toString() }
        null
    }
    val referralJson = config.getString("refferalCampaign")
    val referAFriendData = try {
        // A null parse or a mismatched id with referralImplementationId both end as null.
        val parsed = Gson().fromJson(referralJson, ReferAFriendData::class.java) as ReferAFriendData
        if (parsed.implementationId != referralImplementationId) null else parsed
    } catch (e: Exception) {
        Logger.e(e, "FirebaseRemoteConfigsRepository") { e.message.toString() }
        null
    }
    // The arguments are positional, so their order must match the FirebaseRemoteConfigs
    // constructor. Swapping welcomeMessage and limitedOffer, which are both Boolean, would still
    // compile but mix the two flags up.
    return FirebaseRemoteConfigs(
        welcomeMessage,
        appUpdateConfig,
        maintenanceMessage,
        newsPaperPage,
        appConfig,
        limitedOffer,
        tournamentData,
        raffleData,
        referAFriendData,
    )
}

/**
 * Absent lists become empty and absent required strings get defaults. Optional nested blocks
 * (amenities, main widget, coordinates, ticket counter, winners) stay null when the server omits
 * them.
 */
fun toHouse(house: HouseResult, envConfig: AppUrlConfig): House {
    // A null main carousel gives an empty list, and each item is mapped with the same null
    // defaults as in toHouseCarouselItem.
    val mainCarousel = (house.houseMainCarousel ?: emptyList()).map { toHouseCarouselItem(it) }
    // A missing amenities block gives null. A present block with null images gives an empty image
    // list, and popupText is passed through unchanged, null included.
    val amenities = house.houseAmenities?.let { amenitiesResult ->
        HouseAmenities(
            (amenitiesResult.amenityImages ?: emptyList()).map { image ->
                HouseAmenityImage(image.icon ?: "", image.text ?: "")
            },
            amenitiesResult.popupText,
        )
    }
    // A missing widget block gives null. A present one gets "" for a null title and an empty list
    // for null images, with null image or text fields becoming "".
    val mainWidget = house.houseMainWidget?.let { widgetResult ->
        HouseMainWidget(
            widgetResult.title ?: "",
            (widgetResult.images ?: emptyList()).map { image ->
                HouseWidgetImage(image.image ?: "", image.text ?: "")
            },
        )
    }
    // Mapped exactly like the main carousel.
    val photoTour = (house.housePhotoTourCarousel ?: emptyList()).map { toHouseCarouselItem(it) }
    // The value is split on commas and each part parsed as a double, so "51.5,-0.12" gives
    // Pair(51.5, -0.12). A non-numeric part throws NumberFormatException, fewer than two
    // parts throw IndexOutOfBoundsException, and extra parts are ignored.
    val locationCoordinates = house.houseCoordinatesData?.split(",")?.let { parts ->
        val values = parts.map { it.toDouble() }
        // Nothing here catches the NumberFormatException or IndexOutOfBoundsException, so
        // malformed coordinates make the whole toHouse call throw to its caller.
        Pair(values[0], values[1])
    }
    // The counter's fields are passed unchanged, with no defaults applied.
    val ticketCounter = house.ticketCounter?.let { counter ->
        HouseTicketCounter(counter.soldTickets, counter.totalTickets, counter.soldPercentage)
    }
    // suppressResults counts as true only for "true" in any letter case; null gives false.
    val winnersWrapper = house.houseWinners?.let { wrapper ->
        HouseWinnersWrapper(
            wrapper.houseWinners?.let { houseWinner ->
                HouseWinners(
                    houseWinner.title ?: "",
                    houseWinner.totalPrizeWon ?: "",
                    houseWinner.totalWinnersCount ?: "0",
                    (houseWinner.winnerList ?: emptyList()).map { result ->
                        HouseWinner(
                            result.compType,
                            result.suppressResults.equals("true", ignoreCase = true),
                            result.date?.let { date ->
                                com.melrorel.domain.entities.prizes.DateInfo(date.my, date.year)
                            },
                            result.startDate,
                            result.competitionPictureTitle,
                            result.placeholderWinnerImageUrl,
                            result.name,
                            result.prize,
                            result.prizeUrl,
                            result.photo,
                            result.mobilePhoto ?: "",
                            result.video,
                            result.url,
                            result.competitionDateRange,
                            result.numberOfInstantWins,
                            result.winnerCategories,
                            result.isTorsaVikCompetition,
                            result.make,
                            result.styles,
                            result.category,
                            result.testimonial,
                            result.storyPreview,
                            result.prizeImages,
                            result.ticketPriceWon,
                            result.competitionName,
                        )
                    },
                    (houseWinner.winnerCategories ?: emptyList()).map { category ->
                        HouseWinnerCategory(category.key ?: "", category.value ?: "", category.link)
                    },
                )
            },
        )
    }
    // These arguments are also positional and must follow the House constructor order. The
    // defaults here are "" for the subtitle, currency symbol and formatted price, the string "0.0"
    // for priceGbp, and false for hideCashAlternative. The other nullable fields pass through as
    // null.
    return House(
        mainCarousel,
        house.housePrizeSubtitle ?: "",
        house.houseCashAlternativeData,
        house.houseCashAlternativeText,
        house.currencySymbol ?: "",
        house.priceGbp ?: "0.0",
        house.formattedPrice ?: "",
        house.detailsText,
        house.houseMainInformation,
        amenities,
        mainWidget,
        house.housePropertySurrounding,
        photoTour,
        locationCoordinates,
        house.houseText,
        ticketCounter,
        winnersWrapper,
        house.shouldShowSubscriptionDrawer,
        house.hideCashAlternative ?: false,
    )
}
