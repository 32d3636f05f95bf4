/*
 * Wraps a single competition screen config in an immutable data class value.
 */
package app.navigation2

import app.config3.CompetitionScreenConfig

data class DynamicCompetitionScreenNavArgs(
    val screenConfigs: CompetitionScreenConfig
)
