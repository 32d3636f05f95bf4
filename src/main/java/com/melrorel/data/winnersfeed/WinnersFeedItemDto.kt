/*
 * Holds one winners-feed entry as Gson reads it from PascalCase JSON keys: the prize, its winner,
 * GBP values, the reveal time and text, images, a competition link and pass details.
 */
package com.melrorel.data.winnersfeed

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key gives null; money fields are Doubles in GBP, and the
 * reveal time, priority and colour stay unparsed strings.
 */
data class WinnersFeedItemDto(
    @SerializedName("PrizeName") val prizeName: String?,
    @SerializedName("WinnerDisplayName") val winnerDisplayName: String?,
    @SerializedName("PrizeValueGBP") val prizeValueGBP: Double?,
    @SerializedName("IsCashPrize") val isCashPrize: Boolean?,
    @SerializedName("TicketPriceGBP") val ticketPriceGBP: Double?,
    @SerializedName("RevealedAtUTC") val revealedAtUTC: String?,
    @SerializedName("RevealedText") val revealedText: String?,
    @SerializedName("Priority") val priority: String?,
    @SerializedName("ThumbnailUrl") val thumbnailUrl: String?,
    @SerializedName("CompetitionTypePrefix") val competitionTypePrefix: String?,
    @SerializedName("Location") val location: String?,
    @SerializedName("NavigationColour") val navigationColour: String?,
    @SerializedName("CompetitionId") val competitionId: Int?,
    @SerializedName("WinnerThumbnailUrl") val winnerThumbnailUrl: String?,
    @SerializedName("IsBotbPass") val isBotbPass: Boolean?,
    @SerializedName("PassType") val passType: String?,
)
