/*
 * Holds one competition's display values: titles, colours stored as Long, badge, ticket count,
 * entry flag, remaining seconds and optional end date.
 */
package app.subscription

import java.time.LocalDateTime

data class CompetitionItemUI(
    val id: Int,
    val title: String,
    val displayTitle: String,
    val thumbnailUrl: String?,
    val titleColor: Long,
    val badgeBg: Long,
    val badge: String,
    val tickets: Int,
    val hasEntries: Boolean,
    val secondsRemaining: Long,
    val endDate: LocalDateTime?,
    val isRewardCompetition: Boolean,
    val isMobileOnlyCompetition: Boolean
)
