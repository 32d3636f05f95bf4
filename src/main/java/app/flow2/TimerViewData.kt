/*
 * Holds the seconds left and the competition, which CountdownViewModel sets only in its first
 * published state.
 */
package app.flow2

import com.melrorel.domain.entities.prizes.Competition

data class TimerViewData(
    val timeRemaining: Long,
    val currentCompetition: Competition?
)
