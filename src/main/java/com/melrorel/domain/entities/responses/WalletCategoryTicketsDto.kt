/*
 * Gson maps one wallet category's competition details and ticket counts from capitalised JSON
 * keys. Each field is nullable with a null default, so a key absent from the response stays null
 * and callers must handle any field being missing.
 */
package com.melrorel.domain.entities.responses

import com.google.gson.annotations.SerializedName

/**
 * End date, colour and URLs stay raw strings, and total, BotBPass and free ticket counts are kept
 * as separate fields.
 */
data class WalletCategoryTicketsDto(
    @SerializedName("CompetitionId")
    val competitionId: Int? = null,
    @SerializedName("CompetitionName")
    val competitionName: String? = null,
    @SerializedName("CompetitionPictureTypeId")
    val competitionPictureTypeId: Int? = null,
    @SerializedName("CompetitionThumbnailUrl")
    val competitionThumbnailUrl: String? = null,
    @SerializedName("NavigationColour")
    val navigationColour: String? = null,
    @SerializedName("CompetitionEndDate")
    val competitionEndDate: String? = null,
    @SerializedName("CompetitionUrl")
    val competitionUrl: String? = null,
    @SerializedName("TotalTicketQuantity")
    val totalTicketQuantity: Int? = null,
    @SerializedName("CompetitionText")
    val competitionText: String? = null,
    @SerializedName("CompetitionEndingText")
    val competitionEndingText: String? = null,
    @SerializedName("IsVoucher")
    val isVoucher: Boolean? = null,
    @SerializedName("BotBPassTicketQuantity")
    val botBPassTicketQuantity: Int? = null,
    @SerializedName("FreeTicketQuantity")
    val freeTicketQuantity:Int? = null,
)
