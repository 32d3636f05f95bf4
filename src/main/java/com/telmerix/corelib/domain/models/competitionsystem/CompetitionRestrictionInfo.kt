/*
 * Pairs a competition type with the string that marks when its block ends.
 */
package com.telmerix.corelib.domain.models.competitionsystem

data class CompetitionRestrictionInfo(
    val competitionType: String,
    val blockedTo: String
)
