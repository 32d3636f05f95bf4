/*
 * Holds the lobby data for one tournament instance as an immutable Kotlin data class that Gson can
 * populate from JSON.
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

/**
 * Only relatedGames has an explicit JSON key, related_games; the other properties are matched
 * through Gson's configured naming policy. Properties typed Any receive whatever generic maps,
 * lists or primitives Gson builds.
 */
data class TournamentLobbyInfo(
    val tournamentInstanceId: Long,
    val publicMeta: PublicMeta,
    val buyInAmount: Long,
    val prizePool: Long,
    val startTime: String,
    val startTimeTs: Long,
    val endTime: String,
    val endTimeTs: Long?=null,
    val registrationCount: Long,
    val totalCount: Long,
    val registrationType: Long,
    val tournamentInstanceStatus: Long,
    val tournamentType: Long,
    val isUserRegistered: Boolean,
    val tournamentRegistrationStatus: Any?,
    val allowLateRegistration: Boolean,
    val playersMinCount: Long,
    val playersMaxCount: Long,
    val durationMs: Long,
    val tournamentId: Long,
    @field:SerializedName("related_games")
    val relatedGames: List<Any>,
    val prizeStructure: Any?,
    val tournamentPlayer: Any?,
    val minScoreToWin: Long,
    val hideLeaderboardsMinScores: Boolean
)
