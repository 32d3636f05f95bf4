package app.carousel

import androidx.compose.ui.graphics.Color

/**
 * Display data for a stat in the winners feed.
 */
data class WinnersFeedStat(
    val value: String,
    val label: String,
    val valueColor: Color,
)
