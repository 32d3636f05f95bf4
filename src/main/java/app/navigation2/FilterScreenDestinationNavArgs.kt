package app.navigation2

import app.config3.CompetitionScreenConfig

/**
 * Same single-config shape as the dynamic competition screen arguments.
 */
data class FilterScreenDestinationNavArgs(
    val screenConfigs: CompetitionScreenConfig
)
