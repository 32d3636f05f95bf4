/*
 * Holds one prize record from a prize search response as Gson deserializes it. A single flat type
 * carries car, watch and other item specs alongside pricing, ticket, loyalty and competition
 * details, so most fields are empty for any one prize. Each property reads either the PascalCase
 * or the camelCase spelling of its JSON key. Nested ticket objects become PrizeTicket values,
 * while the end date, the cash alternative and several figures such as torque or CO2 stay as raw
 * strings for callers to interpret. Only subcategory and competitionEndDate are declared non-null;
 * every other field is null when its key is absent or holds JSON null.
 */
package com.melrorel.domain.entities.responses.prizesearch

import com.google.gson.annotations.SerializedName

/**
 * Gson tries the value name and each alternate for a key, and if one payload carries both
 * spellings, the one read last wins. Several properties are named differently from their keys,
 * such as basePrizeTicket for BaseTicket, isFavourite for UserFavourite, hideStatsTab for
 * HideStats and torqueNM for TorqueNm, so trace JSON by the key and not the property name. No
 * constructor takes zero arguments, so Gson creates instances without running the Kotlin
 * constructor: a missing Subcategory or CompetitionEndDate leaves null in a non-null property,
 * which fails only later where the value is used. Int fields reject fractional numbers such as
 * 1.5, while ActivePrice takes them as a Double.
 */
data class PrizeResult(
    @SerializedName(value = "ModelNumber", alternate = ["modelNumber"]) val modelNumber: String?,
    @SerializedName(
        value = "EngineSizeCC",
        alternate = ["engineSizeCC"],
    ) val engineSizeCC: Int?,
    @SerializedName(
        value = "KerbWeightKG",
        alternate = ["kerbWeightKG"],
    ) val kerbWeightKG: Int?,
    @SerializedName(
        value = "MovementType",
        alternate = ["movementType"],
    ) val movementType: String?,
    @SerializedName(
        value = "CaseMaterial",
        alternate = ["caseMaterial"],
    ) val caseMaterial: String?,
    @SerializedName(
        value = "StrapMaterial",
        alternate = ["strapMaterial"],
    ) val strapMaterial: String?,
    @SerializedName(
        value = "WaterResistant",
        alternate = ["waterResistant"],
    ) val waterResistant: Int?,
    @SerializedName(value = "CaseSize", alternate = ["caseSize"]) val caseSize: Int?,
    @SerializedName(
        value = "Subcategory",
        alternate = ["subcategory"],
    ) val subcategory: String,
    @SerializedName(
        value = "WatchType",
        alternate = ["watchType"],
    ) val watchType: String?,
    @SerializedName(value = "Engine", alternate = ["engine"]) val engine: String?,
    @SerializedName(value = "Format", alternate = ["format"]) val format: String?,
    @SerializedName(value = "MphTime", alternate = ["mphTime"]) val mphTime: String?,
    @SerializedName(value = "Position", alternate = ["position"]) val position: String?,
    @SerializedName(value = "Power", alternate = ["power"]) val power: Int?,
    @SerializedName(value = "Rating", alternate = ["rating"]) val rating: String?,
    @SerializedName(
        value = "RetailPriceGbp",
        alternate = ["retailPriceGbp"],
    ) val retailPriceGbp: Int?,
    @SerializedName(value = "Size", alternate = ["size"]) val size: String?,
    @SerializedName(value = "TopSpeed", alternate = ["topSpeed"]) val topSpeed: Int?,
    @SerializedName(
        value = "QuickViewText",
        alternate = ["quickViewText"],
    ) val quickViewText: String?,
    @SerializedName(
        value = "ContentNodeId",
        alternate = ["contentNodeId"],
    ) val contentNodeId: Int?,
    @SerializedName(value = "Url", alternate = ["url"]) val url: String?,
    @SerializedName(value = "SortOrder", alternate = ["sortOrder"]) val sortOrder: Int?,
    @SerializedName(value = "SortGroup", alternate = ["sortGroup"]) val sortGroup: Int?,
    @SerializedName(value = "BotBOrder", alternate = ["botbOrder"]) val botBOrder: Int?,
    @SerializedName(value = "Model", alternate = ["model"]) val model: String?,
    @SerializedName(value = "Make", alternate = ["make"]) val make: String?,
    @SerializedName(
        value = "MinimumLoyaltyClubLevelId",
        alternate = ["minimumLoyaltyClubLevelId"],
    ) val minimumLoyaltyClubLevelId: Int?,
    @SerializedName(value = "Styles", alternate = ["styles"]) val styles: List<String>?,
    @SerializedName(
        value = "ThumbnailImage",
        alternate = ["thumbnailImage"],
    ) val thumbnailImage: String?,
    @SerializedName(value = "BaseTicket", alternate = ["baseTicket"]) val basePrizeTicket: PrizeTicket?,
    @SerializedName(
        value = "CashAlternative",
        alternate = ["cashAlternative"],
    ) val cashAlternative: String?,
    @SerializedName(
        value = "HasCashAlternative",
        alternate = ["hasCashAlternative"],
    ) val hasCashAlternative: Boolean?,
    @SerializedName(value = "IsDoubleUp", alternate = ["isDoubleUp"]) val isDoubleUp: Boolean?,
    @SerializedName(value = "ActivePrice", alternate = ["activePrice"]) val activePrice: Double?,
    @SerializedName(
        value = "ActiveTicket",
        alternate = ["activeTicket"],
    ) val activePrizeTicket: PrizeTicket?,
    @SerializedName(
        value = "StyleCssClasses",
        alternate = ["styleCssClasses"],
    ) val styleCssClasses: String?,
    @SerializedName(value = "Locations", alternate = ["locations"]) val locations: List<Int>?,
    @SerializedName(
        value = "UserCanPurchase",
        alternate = ["userCanPurchase"],
    ) val userCanPurchase: Boolean?,
    @SerializedName(
        value = "UserFavourite",
        alternate = ["userFavourite"],
    ) val isFavourite: Boolean?,
    @SerializedName(
        value = "LoyaltyClubFreePrize",
        alternate = ["loyaltyClubFreePrize"],
    ) val loyaltyClubFreePrize: List<String>?,
    @SerializedName(value = "Name", alternate = ["name"]) val name: String?,
    @SerializedName(
        value = "DocumentType",
        alternate = ["documentType"],
    ) val documentType: String?,
    @SerializedName(value = "Torque", alternate = ["torque"]) val torque: String?,
    @SerializedName(value = "Co2", alternate = ["co2"]) val co2: String?,
    @SerializedName(
        value = "MilesGallon",
        alternate = ["milesGallon"],
    ) val milesGallon: String?,
    @SerializedName(
        value = "ThumbnailImageForMobile",
        alternate = ["thumbnailImageForMobile"],
    ) val thumbnailImageForMobile: String?,
    @SerializedName(
        value = "ThumbnailImageForSocialMedia",
        alternate = ["thumbnailImageForSocialMedia"],
    ) val thumbnailImageForSocialMedia: String?,
    @SerializedName(value = "SaleTicket", alternate = ["saleTicket"]) val salePrizeTicket: PrizeTicket?,
    @SerializedName(
        value = "UserPurchaseMessage",
        alternate = ["userPurchaseMessage"],
    ) val userPurchaseMessage: String?,
    @SerializedName(value = "Review", alternate = ["review"]) val review: String?,
    @SerializedName(value = "HideStats", alternate = ["hideStats"]) val hideStatsTab: Boolean?,
    @SerializedName(
        value = "Drivetrain",
        alternate = ["drivetrain"],
    ) val drivetrain: String?,
    @SerializedName(
        value = "EngineType",
        alternate = ["engineType"],
    ) val engineType: String?,
    @SerializedName(value = "TorqueNm", alternate = ["torqueNm"]) val torqueNM: String?,
    @SerializedName(
        value = "BatterySize",
        alternate = ["batterySize"],
    ) val batterySize: Int?,
    @SerializedName(value = "Range", alternate = ["range"]) val range: Int?,
    @SerializedName(
        value = "CompetitionId",
        alternate = ["competitionId"],
    ) val competitionId: Int?,
    @SerializedName(
        value = "CompetitionEndDate",
        alternate = ["competitionEndDate"],
    ) val competitionEndDate: String,
    @SerializedName(
        value = "OverrideDiscountValue",
        alternate = ["overrideDiscountValue"],
    ) val overrideDiscountValue: String?,
    @SerializedName(
        value = "HideCashAlternative",
        alternate = ["hideCashAlternative"],
    ) val hideCashAlternative: Boolean?,
    @SerializedName(
        value = "AdditionalCashText",
        alternate = ["additionalCashText"],
    ) val additionalCashText: String?,
)
