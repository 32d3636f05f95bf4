package app.analytics2

import com.melrorel.domain.entities.prizes.Competition

/**
 * The active competitions as GetActiveCompetitionsUseCase publishes them; empty until loaded.
 */
data class CompetitionsList(val items: List<Competition> = emptyList()) {
    /** The same list; callers read it under either name. */
    val competitions: List<Competition> get() = items
}
