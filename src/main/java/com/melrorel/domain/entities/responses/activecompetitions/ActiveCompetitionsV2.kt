/*
 * Holds the category list together with the active competitions list as one result.
 */
package com.melrorel.domain.entities.responses.activecompetitions

data class ActiveCompetitionsV2(
    val categories: List<CompetitionCategory>,
    val competitions: List<ActiveCompetition>,
)
