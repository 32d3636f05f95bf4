/*
 * Wraps the competition restriction API for reading, setting and cancelling restrictions, sending
 * the same swReferer value with each call. Each method catches any Exception and returns a neutral
 * value instead: an empty list for reads and false for writes. Callers therefore see a network
 * error and a refused request the same way.
 */
package com.telmerix.corelib.data.repositoryimpl.competitionsystem

import api.CompetitionRestrictionApi
import com.telmerix.corelib.domain.models.competitionsystem.CompetitionRestrictionInfo
import com.telmerix.corelib.domain.models.competitionsystem.RestrictCompetitionRequestDto

class CompetitionRestrictionRepository(
    private val api: CompetitionRestrictionApi,
    private val swReferer: String
) {
    suspend fun getRestrictions(): List<CompetitionRestrictionInfo> {
        return try {
            val response = api.getRestrictions(swReferer)
            val restrictions = response.body()

            // Either a failed status or a null body gives an empty list, so a parsed body on an
            // error response is ignored.
            if (restrictions == null || !response.isSuccessful) {
                emptyList()
            } else {
                restrictions.map { restriction ->
                    CompetitionRestrictionInfo(
                        competitionType = restriction.competitionType,
                        blockedTo = restriction.blockedTo
                    )
                }
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    suspend fun restrictCompetition(competitionType: String): Boolean {
        return try {
            val requestDto = RestrictCompetitionRequestDto(competitionType = competitionType)
            val response = api.restrictCompetition(requestDto, swReferer)
            // The result is true only when a body exists and its success flag is exactly true; a
            // null body or a null flag gives false.
            response.body()?.success == true
        } catch (e: Exception) {
            false
        }
    }

    suspend fun cancelRestriction(competitionType: String): Boolean {
        return try {
            val requestDto = RestrictCompetitionRequestDto(competitionType = competitionType)
            val response = api.cancelRestriction(requestDto, swReferer)
            response.body()?.success == true
        } catch (e: Exception) {
            false
        }
    }
}
