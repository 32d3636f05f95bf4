package com.melrorel.domain.entities.responses.activecompetitions

import json.JsonFieldName

data class ActiveCompetition(
        @JsonFieldName("CompetitionId")
        val competitionId: Int?,
        @JsonFieldName("DefaultTicketCount")
        val defaultTicketCount: Int?,
        @JsonFieldName("CompetitionTypeId")
        val competitionTypeId: Int?,
        @JsonFieldName("CompetitionType")
        val competitionType: String?,
        @JsonFieldName("Guid")
        val guid: String?,
        @JsonFieldName("SecondsRemaining")
        val secondsRemaining: Double?,
        @JsonFieldName("IsMultibuyEnabled")
        val isMultibuyEnabled: Boolean?,
        @JsonFieldName("TicketLimitPerUser")
        val maxTickets: Int?,
        @JsonFieldName("PrizeCategories")
        val prizeCategories: List<PrizeCategory>?,
        @JsonFieldName("Title")
        val title: String?,
        @JsonFieldName("AdditionalCashText")
        val additionalCashText : String?,
        @JsonFieldName("MobileTitle")
        val mobileTitle: String?,
        @JsonFieldName("IsRewardCompetition")
        val isRewardCompetition: Boolean,
        @JsonFieldName("ShowOnMobileAppNav")
        val showOnMobileAppNav: Boolean,
        @JsonFieldName("CompetitionURL")
        val cmsPath: String,
        @JsonFieldName("EndDate")
        val endDate: String?,
        @JsonFieldName("MaxEntries")
        val maxEntries: Int?,
        @JsonFieldName("LiveEntries")
        val liveEntries: Int?,
        @JsonFieldName("QuickBuyQuantityOne")
        val quickBuyQuantityOne: Int?,
        @JsonFieldName("QuickBuyQuantityTwo")
        val quickBuyQuantityTwo: Int?,
        @JsonFieldName("QuickBuyQuantityThree")
        val quickBuyQuantityThree: Int?,
        @JsonFieldName("CompetitionThumbnailPicture")
        val competitionThumbnailPicture: String?,
        @JsonFieldName("ImageUrl")
        val competitionThumbnailPictureV2: String?,
        @JsonFieldName("ImageDoubleUrl")
        val competitionBanner: String?,
        @JsonFieldName("SubtitleText")
        val subtitleText: String?,
        @JsonFieldName("SubtitleTextValidated")
        val subtitleTextValidated: String?,
        @JsonFieldName("HideTickets")
        val hideTickets: Boolean?,
        @JsonFieldName("CompetitionButtonColor")
        val competitionButtonColor: String?,
        @JsonFieldName("IsMobileOnlyCompetition")
        val isMobileOnlyCompetition: Boolean?,
        @JsonFieldName("PercentageEntries")
        val percentageEntries: Double?,

        @JsonFieldName("SupportsMultibuy")
        val supportsMultibuy: Boolean = false,
        @JsonFieldName("MultiBuyLowerPercent")
        val multibuyLowerPercent: Double? = null,
        @JsonFieldName("MultiBuyUpperPercent")
        val multibuyUpperPercent: Double? = null,
        @JsonFieldName("MultiBuyLowerQuantity")
        val multibuyLowerQuantity: Double? = null,
        @JsonFieldName("MultiBuyUpperQuantity")
        val multibuyUpperQuantity: Double? = null,

        @JsonFieldName("FeaturedPrizeId")
        val featuredPrizeId: Int? = null,
        @JsonFieldName("FeaturedPrizeMake")
        val featuredPrizeMake: String? = null,
        @JsonFieldName("FeaturedPrizeModel")
        val featuredPrizeModel: String? = null,
        @JsonFieldName("FeaturedPrizeThumbnail")
        val featuredPrizeThumbnail : String? = null,
        @JsonFieldName("CurrencySymbol")
        val currencySymbol : String? = null,
        @JsonFieldName("FormattedPriceWithoutCurrency")
        val formattedPriceWithoutCurrency : String? = null,
        @JsonFieldName("FormattedPrice")
        val formattedPrice : String? = null,
        @JsonFieldName("FormattedOriginalPrice")
        val formattedOriginalPrice : String? = null,
        @JsonFieldName("PercentOffValue")
        val percentOffValue : Int? = null,
        @JsonFieldName("OverrideDiscountValue")
        val overrideDiscountValue : String? = null,
        @JsonFieldName("HasTorsaVik")
        val hasTorsaVik : Boolean? = false,
        @JsonFieldName("IsSinglePrizeMode")
        val isSinglePrizeMode : Boolean? = false,
        @JsonFieldName("OverrideCompetitionTypeId")
        val overrideCompetitionTypeId : Int? = null,
        @JsonFieldName("ShouldShowPrizeBoost")
        val shouldShowPrizeBoost : Boolean? = false,
        @JsonFieldName("PrizeBoostLowerValue")
        val prizeBoostLowerValue : Int? = null,
        @JsonFieldName("PrizeBoostLowerQuantity")
        val prizeBoostLowerQuantity : Int? = null,
        @JsonFieldName("PrizeBoostUpperValue")
        val prizeBoostUpperValue : Int? = null,
        @JsonFieldName("PrizeBoostUpperQuantity")
        val prizeBoostUpperQuantity : Int? = null,
        @JsonFieldName("PrizeBoostImageUrl")
        val prizeBoostImageUrl : String? = null,
        @JsonFieldName("PrizeBoostEndDate")
        val prizeBoostEndDate : Long? = null,
        @JsonFieldName("PrizeBoostPromoText")
        val prizeBoostPromoText: String? = null,

        @JsonFieldName("TicketsSoldPercent")
        val ticketsSoldPercent : Double? = null,
        @JsonFieldName("FormattedTicketsSoldPercent")
        val formattedTicketsSoldPercent: String? = null,
        @JsonFieldName("FormattedTicketsSold")
        val formattedTicketsSold: String? = null,
        @JsonFieldName("FormattedMaxTickets")
        val formattedMaxTickets: String? = null,
        @JsonFieldName("FormattedTicketsLeft")
        val formattedTicketsLeft: String? = null


) {
}
