/*
 * Describes one winner entry in the feed, joining prize, winner and competition details; the last
 * four fields default to empty strings or false, so callers may omit them.
 */
package com.melrorel.domain.entities.winnersfeed

data class WinnersFeedItem(
    val prizeName: String,
    val winnerName: String,
    val prizeValue: Double,
    val isCashPrize: Boolean,
    val ticketPrice: Double,
    val revealedText: String,
    val priority: WinnersFeedPriority,
    val thumbnailUrl: String,
    val competitionColor: String,
    val competitionTypePrefix: String,
    val location: String,
    val competitionId: Int,
    val winnerThumbnailUrl: String = "",
    val isBotbPass: Boolean = false,
    val passType: String = "",
    val competitionThumbnailUrl: String = ""
)
