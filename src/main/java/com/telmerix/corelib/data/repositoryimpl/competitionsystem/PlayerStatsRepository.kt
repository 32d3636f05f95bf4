/*
 * Fetches the player's stats through PlayerStatsApi, passing swReferer, and turns the outcome into
 * an ApiResult. A usable response is copied field by field into a PlayerStats, with one
 * PlayerStatsCompetition per returned competition, and wrapped in ApiSuccess. Anything else
 * becomes ApiFailure, and any Exception thrown along the way is formatted, logged at Error level
 * and returned as ApiFailure instead of propagating.
 */
package com.telmerix.corelib.data.repositoryimpl.competitionsystem

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.telmerix.corelib.domain.models.competitionsystem.PlayerStats
import com.telmerix.corelib.domain.models.competitionsystem.PlayerStatsCompetition

import gk.PlayerStatsApi

import nj.ErrorFormatter

import app.result.ApiFailure
import app.result.ApiResult
import app.result.ApiSuccess

class PlayerStatsRepository(
    private val api: PlayerStatsApi,
    private val swReferer: String,
) {

    suspend fun getPlayerStats(): ApiResult<PlayerStats> = try {
        val response = api.getPlayerStats(swReferer)
        val dto = response.b
        // Both conditions must hold, so a passing check with a null dto still falls to the failure
        // branch, whose message includes response.a.d.
        if (response.a.c() && dto != null) {
            val domain = PlayerStats(
                totalNonDrawnCompetitions = dto.totalNonDrawnCompetitions,
                totalEnteredTickets = dto.totalEnteredTickets,
                competitions = dto.competitions.map { competition ->
                    PlayerStatsCompetition(
                        id = competition.id,
                        name = competition.name,
                        ticketCountEntered = competition.ticketCountEntered,
                    )
                },
            )
            ApiSuccess(domain)
        } else {
            ApiFailure(Exception("getPlayerStats failed: HTTP ${response.a.d}"))
        }
    } catch (e: Exception) {
        val logger = Logger
        val message = ErrorFormatter.format(e, logger)
        val severity = Severity.Error
        // Log only when the configured minimum severity allows errors
        if (logger.config.minSeverity <= severity) {
            logger.M0(severity, "", message, e)
        }
        ApiFailure(e)
    }
}
