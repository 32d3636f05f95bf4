/*
 * Holds one competition screen config as an immutable data class value.
 */
package app.navigation2

import app.config3.CompetitionScreenConfig

data class FilterScreenNavArgs(
    val screenConfigs: CompetitionScreenConfig
)
