package com.telmerix.corelib.domain.models.competitionsystem

import serialization.JsonName

/**
 * Times stay raw strings here; nothing in this class parses or checks them.
 */
data class CompetitionRestrictionDto(
    @field:JsonName("competitionType") val competitionType: String,
    @field:JsonName("startedAt") val startedAt: String,
    @field:JsonName("blockedPeriod") val blockedPeriod: Int,
    @field:JsonName("blockedTo") val blockedTo: String
)
