/*
 * Holds one competition record as read from JSON, with each property bound to its wire key through
 * Gson's SerializedName annotation. Several Kotlin names differ from their keys:
 * TicketLimitPerUser fills maxTickets, CompetitionURL fills cmsPath, ImageUrl fills
 * competitionThumbnailPictureV2 and ImageDoubleUrl fills competitionBanner. When matching a
 * payload, search by the annotation string rather than the property name. Renaming a property
 * leaves the wire format unchanged, but editing an annotation string changes which key is read.
 * Most fields are nullable, so callers must handle an absent value for nearly every attribute.
 */
package com.melrorel.domain.entities.responses.activecompetitions

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode, toString, copy and the componentN functions cover every
 * constructor property, so two instances are equal only when all of these values match, including
 * the nested prizeCategories list. Declared defaults such as supportsMultibuy = false or
 * hasTorsaVik = false apply when the constructor is called from Kotlin without those arguments. A
 * parser that fills fields without running the constructor does not apply them. Only
 * isRewardCompetition, showOnMobileAppNav, cmsPath and supportsMultibuy have non-null types. Time
 * values use different types: endDate is a String, prizeBoostEndDate is a Long and
 * secondsRemaining is a Double. The multibuy quantities are Doubles, while the prize boost
 * quantities are Ints.
 */
data class ActiveCompetition(
        @SerializedName("CompetitionId")
        val competitionId: Int?,
        @SerializedName("DefaultTicketCount")
        val defaultTicketCount: Int?,
        @SerializedName("CompetitionTypeId")
        val competitionTypeId: Int?,
        @SerializedName("CompetitionType")
        val competitionType: String?,
        @SerializedName("Guid")
        val guid: String?,
        @SerializedName("SecondsRemaining")
        val secondsRemaining: Double?,
        @SerializedName("IsMultibuyEnabled")
        val isMultibuyEnabled: Boolean?,
        @SerializedName("TicketLimitPerUser")
        val maxTickets: Int?,
        @SerializedName("PrizeCategories")
        val prizeCategories: List<PrizeCategory>?,
        @SerializedName("Title")
        val title: String?,
        @SerializedName("AdditionalCashText")
        val additionalCashText : String?,
        @SerializedName("MobileTitle")
        val mobileTitle: String?,
        @SerializedName("IsRewardCompetition")
        val isRewardCompetition: Boolean,
        @SerializedName("ShowOnMobileAppNav")
        val showOnMobileAppNav: Boolean,
        @SerializedName("CompetitionURL")
        val cmsPath: String,
        @SerializedName("EndDate")
        val endDate: String?,
        @SerializedName("MaxEntries")
        val maxEntries: Int?,
        @SerializedName("LiveEntries")
        val liveEntries: Int?,
        @SerializedName("QuickBuyQuantityOne")
        val quickBuyQuantityOne: Int?,
        @SerializedName("QuickBuyQuantityTwo")
        val quickBuyQuantityTwo: Int?,
        @SerializedName("QuickBuyQuantityThree")
        val quickBuyQuantityThree: Int?,
        @SerializedName("CompetitionThumbnailPicture")
        val competitionThumbnailPicture: String?,
        @SerializedName("ImageUrl")
        val competitionThumbnailPictureV2: String?,
        @SerializedName("ImageDoubleUrl")
        val competitionBanner: String?,
        @SerializedName("SubtitleText")
        val subtitleText: String?,
        @SerializedName("SubtitleTextValidated")
        val subtitleTextValidated: String?,
        @SerializedName("HideTickets")
        val hideTickets: Boolean?,
        @SerializedName("CompetitionButtonColor")
        val competitionButtonColor: String?,
        @SerializedName("IsMobileOnlyCompetition")
        val isMobileOnlyCompetition: Boolean?,
        @SerializedName("PercentageEntries")
        val percentageEntries: Double?,

        @SerializedName("SupportsMultibuy")
        val supportsMultibuy: Boolean = false,
        @SerializedName("MultiBuyLowerPercent")
        val multibuyLowerPercent: Double? = null,
        @SerializedName("MultiBuyUpperPercent")
        val multibuyUpperPercent: Double? = null,
        @SerializedName("MultiBuyLowerQuantity")
        val multibuyLowerQuantity: Double? = null,
        @SerializedName("MultiBuyUpperQuantity")
        val multibuyUpperQuantity: Double? = null,

        @SerializedName("FeaturedPrizeId")
        val featuredPrizeId: Int? = null,
        @SerializedName("FeaturedPrizeMake")
        val featuredPrizeMake: String? = null,
        @SerializedName("FeaturedPrizeModel")
        val featuredPrizeModel: String? = null,
        @SerializedName("FeaturedPrizeThumbnail")
        val featuredPrizeThumbnail : String? = null,
        @SerializedName("CurrencySymbol")
        val currencySymbol : String? = null,
        @SerializedName("FormattedPriceWithoutCurrency")
        val formattedPriceWithoutCurrency : String? = null,
        @SerializedName("FormattedPrice")
        val formattedPrice : String? = null,
        @SerializedName("FormattedOriginalPrice")
        val formattedOriginalPrice : String? = null,
        @SerializedName("PercentOffValue")
        val percentOffValue : Int? = null,
        @SerializedName("OverrideDiscountValue")
        val overrideDiscountValue : String? = null,
        @SerializedName("HasTorsaVik")
        val hasTorsaVik : Boolean? = false,
        @SerializedName("IsSinglePrizeMode")
        val isSinglePrizeMode : Boolean? = false,
        @SerializedName("OverrideCompetitionTypeId")
        val overrideCompetitionTypeId : Int? = null,
        @SerializedName("ShouldShowPrizeBoost")
        val shouldShowPrizeBoost : Boolean? = false,
        @SerializedName("PrizeBoostLowerValue")
        val prizeBoostLowerValue : Int? = null,
        @SerializedName("PrizeBoostLowerQuantity")
        val prizeBoostLowerQuantity : Int? = null,
        @SerializedName("PrizeBoostUpperValue")
        val prizeBoostUpperValue : Int? = null,
        @SerializedName("PrizeBoostUpperQuantity")
        val prizeBoostUpperQuantity : Int? = null,
        @SerializedName("PrizeBoostImageUrl")
        val prizeBoostImageUrl : String? = null,
        @SerializedName("PrizeBoostEndDate")
        val prizeBoostEndDate : Long? = null,
        @SerializedName("PrizeBoostPromoText")
        val prizeBoostPromoText: String? = null,

        @SerializedName("TicketsSoldPercent")
        val ticketsSoldPercent : Double? = null,
        @SerializedName("FormattedTicketsSoldPercent")
        val formattedTicketsSoldPercent: String? = null,
        @SerializedName("FormattedTicketsSold")
        val formattedTicketsSold: String? = null,
        @SerializedName("FormattedMaxTickets")
        val formattedMaxTickets: String? = null,
        @SerializedName("FormattedTicketsLeft")
        val formattedTicketsLeft: String? = null


) {
}
