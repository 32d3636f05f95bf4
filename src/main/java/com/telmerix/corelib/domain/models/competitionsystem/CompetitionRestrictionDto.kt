/*
 * Competition restriction as read by Gson, where the field target puts each SerializedName key on
 * the backing field that Gson fills.
 */
package com.telmerix.corelib.domain.models.competitionsystem

import com.google.gson.annotations.SerializedName

data class CompetitionRestrictionDto(
    @field:SerializedName("competitionType") val competitionType: String,
    @field:SerializedName("startedAt") val startedAt: String,
    @field:SerializedName("blockedPeriod") val blockedPeriod: Int,
    @field:SerializedName("blockedTo") val blockedTo: String
)
