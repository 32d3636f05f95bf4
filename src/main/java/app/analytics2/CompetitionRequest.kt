package app.analytics2

/**
 * Parameters of GetActiveCompetitionsUseCase: with [removeCompleted], competitions that have
 * ended are left out of the list.
 */
data class CompetitionRequest(val removeCompleted: Boolean = false)
