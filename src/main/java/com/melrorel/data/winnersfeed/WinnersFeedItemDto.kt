package com.melrorel.data.winnersfeed

import nj.b_2

/**
 * Every field is nullable and must be checked before use. Money amounts are Doubles. revealedAtUTC
 * and navigationColour stay raw strings, so parsing a time or colour falls to the caller.
 */
data class WinnersFeedItemDto(
    @b_2("PrizeName") val prizeName: String?,
    @b_2("WinnerDisplayName") val winnerDisplayName: String?,
    @b_2("PrizeValueGBP") val prizeValueGBP: Double?,
    @b_2("IsCashPrize") val isCashPrize: Boolean?,
    @b_2("TicketPriceGBP") val ticketPriceGBP: Double?,
    @b_2("RevealedAtUTC") val revealedAtUTC: String?,
    @b_2("RevealedText") val revealedText: String?,
    @b_2("Priority") val priority: String?,
    @b_2("ThumbnailUrl") val thumbnailUrl: String?,
    @b_2("CompetitionTypePrefix") val competitionTypePrefix: String?,
    @b_2("Location") val location: String?,
    @b_2("NavigationColour") val navigationColour: String?,
    @b_2("CompetitionId") val competitionId: Int?,
    @b_2("WinnerThumbnailUrl") val winnerThumbnailUrl: String?,
    @b_2("IsBotbPass") val isBotbPass: Boolean?,
    @b_2("PassType") val passType: String?,
)
