package com.melrorel.domain.entities.responses.prizesearch

import nj.b_2

/**
 * Each property is annotated with two keys, a PascalCase one and a camelCase alternate, so both
 * spellings map to the same field. The keys, not the Kotlin names, are what must match incoming
 * data. Several properties are named differently from their keys: basePrizeTicket,
 * activePrizeTicket and salePrizeTicket use BaseTicket, ActiveTicket and SaleTicket. isFavourite
 * uses UserFavourite, hideStatsTab uses HideStats, and torqueNM uses TorqueNm. The alternate for
 * botBOrder is "botbOrder", with a lowercase second b. Renaming a property leaves its keys as they
 * are, but editing a key string changes which field it is read from. Only subcategory and
 * competitionEndDate are declared non-null; every other property, including the three lists, is
 * nullable, so callers must handle null on those. As a data class, equality, hashCode and copy
 * cover all properties, so two results differing only in, say, isFavourite are not equal.
 */
data class PrizeResult(
    @b_2(value = "ModelNumber", alternate = ["modelNumber"]) val modelNumber: String?,
    @b_2(
        value = "EngineSizeCC",
        alternate = ["engineSizeCC"],
    ) val engineSizeCC: Int?,
    @b_2(
        value = "KerbWeightKG",
        alternate = ["kerbWeightKG"],
    ) val kerbWeightKG: Int?,
    @b_2(
        value = "MovementType",
        alternate = ["movementType"],
    ) val movementType: String?,
    @b_2(
        value = "CaseMaterial",
        alternate = ["caseMaterial"],
    ) val caseMaterial: String?,
    @b_2(
        value = "StrapMaterial",
        alternate = ["strapMaterial"],
    ) val strapMaterial: String?,
    @b_2(
        value = "WaterResistant",
        alternate = ["waterResistant"],
    ) val waterResistant: Int?,
    @b_2(value = "CaseSize", alternate = ["caseSize"]) val caseSize: Int?,
    @b_2(
        value = "Subcategory",
        alternate = ["subcategory"],
    ) val subcategory: String,
    @b_2(
        value = "WatchType",
        alternate = ["watchType"],
    ) val watchType: String?,
    @b_2(value = "Engine", alternate = ["engine"]) val engine: String?,
    @b_2(value = "Format", alternate = ["format"]) val format: String?,
    @b_2(value = "MphTime", alternate = ["mphTime"]) val mphTime: String?,
    @b_2(value = "Position", alternate = ["position"]) val position: String?,
    @b_2(value = "Power", alternate = ["power"]) val power: Int?,
    @b_2(value = "Rating", alternate = ["rating"]) val rating: String?,
    @b_2(
        value = "RetailPriceGbp",
        alternate = ["retailPriceGbp"],
    ) val retailPriceGbp: Int?,
    @b_2(value = "Size", alternate = ["size"]) val size: String?,
    @b_2(value = "TopSpeed", alternate = ["topSpeed"]) val topSpeed: Int?,
    @b_2(
        value = "QuickViewText",
        alternate = ["quickViewText"],
    ) val quickViewText: String?,
    @b_2(
        value = "ContentNodeId",
        alternate = ["contentNodeId"],
    ) val contentNodeId: Int?,
    @b_2(value = "Url", alternate = ["url"]) val url: String?,
    @b_2(value = "SortOrder", alternate = ["sortOrder"]) val sortOrder: Int?,
    @b_2(value = "SortGroup", alternate = ["sortGroup"]) val sortGroup: Int?,
    @b_2(value = "BotBOrder", alternate = ["botbOrder"]) val botBOrder: Int?,
    @b_2(value = "Model", alternate = ["model"]) val model: String?,
    @b_2(value = "Make", alternate = ["make"]) val make: String?,
    @b_2(
        value = "MinimumLoyaltyClubLevelId",
        alternate = ["minimumLoyaltyClubLevelId"],
    ) val minimumLoyaltyClubLevelId: Int?,
    @b_2(value = "Styles", alternate = ["styles"]) val styles: List<String>?,
    @b_2(
        value = "ThumbnailImage",
        alternate = ["thumbnailImage"],
    ) val thumbnailImage: String?,
    @b_2(value = "BaseTicket", alternate = ["baseTicket"]) val basePrizeTicket: PrizeTicket?,
    @b_2(
        value = "CashAlternative",
        alternate = ["cashAlternative"],
    ) val cashAlternative: String?,
    @b_2(
        value = "HasCashAlternative",
        alternate = ["hasCashAlternative"],
    ) val hasCashAlternative: Boolean?,
    @b_2(value = "IsDoubleUp", alternate = ["isDoubleUp"]) val isDoubleUp: Boolean?,
    @b_2(value = "ActivePrice", alternate = ["activePrice"]) val activePrice: Double?,
    @b_2(
        value = "ActiveTicket",
        alternate = ["activeTicket"],
    ) val activePrizeTicket: PrizeTicket?,
    @b_2(
        value = "StyleCssClasses",
        alternate = ["styleCssClasses"],
    ) val styleCssClasses: String?,
    @b_2(value = "Locations", alternate = ["locations"]) val locations: List<Int>?,
    @b_2(
        value = "UserCanPurchase",
        alternate = ["userCanPurchase"],
    ) val userCanPurchase: Boolean?,
    @b_2(
        value = "UserFavourite",
        alternate = ["userFavourite"],
    ) val isFavourite: Boolean?,
    @b_2(
        value = "LoyaltyClubFreePrize",
        alternate = ["loyaltyClubFreePrize"],
    ) val loyaltyClubFreePrize: List<String>?,
    @b_2(value = "Name", alternate = ["name"]) val name: String?,
    @b_2(
        value = "DocumentType",
        alternate = ["documentType"],
    ) val documentType: String?,
    @b_2(value = "Torque", alternate = ["torque"]) val torque: String?,
    @b_2(value = "Co2", alternate = ["co2"]) val co2: String?,
    @b_2(
        value = "MilesGallon",
        alternate = ["milesGallon"],
    ) val milesGallon: String?,
    @b_2(
        value = "ThumbnailImageForMobile",
        alternate = ["thumbnailImageForMobile"],
    ) val thumbnailImageForMobile: String?,
    @b_2(
        value = "ThumbnailImageForSocialMedia",
        alternate = ["thumbnailImageForSocialMedia"],
    ) val thumbnailImageForSocialMedia: String?,
    @b_2(value = "SaleTicket", alternate = ["saleTicket"]) val salePrizeTicket: PrizeTicket?,
    @b_2(
        value = "UserPurchaseMessage",
        alternate = ["userPurchaseMessage"],
    ) val userPurchaseMessage: String?,
    @b_2(value = "Review", alternate = ["review"]) val review: String?,
    @b_2(value = "HideStats", alternate = ["hideStats"]) val hideStatsTab: Boolean?,
    @b_2(
        value = "Drivetrain",
        alternate = ["drivetrain"],
    ) val drivetrain: String?,
    @b_2(
        value = "EngineType",
        alternate = ["engineType"],
    ) val engineType: String?,
    @b_2(value = "TorqueNm", alternate = ["torqueNm"]) val torqueNM: String?,
    @b_2(
        value = "BatterySize",
        alternate = ["batterySize"],
    ) val batterySize: Int?,
    @b_2(value = "Range", alternate = ["range"]) val range: Int?,
    @b_2(
        value = "CompetitionId",
        alternate = ["competitionId"],
    ) val competitionId: Int?,
    @b_2(
        value = "CompetitionEndDate",
        alternate = ["competitionEndDate"],
    ) val competitionEndDate: String,
    @b_2(
        value = "OverrideDiscountValue",
        alternate = ["overrideDiscountValue"],
    ) val overrideDiscountValue: String?,
    @b_2(
        value = "HideCashAlternative",
        alternate = ["hideCashAlternative"],
    ) val hideCashAlternative: Boolean?,
    @b_2(
        value = "AdditionalCashText",
        alternate = ["additionalCashText"],
    ) val additionalCashText: String?,
)
