package com.telmerix.corelib.domain.models.telvonex

/**
 * No field here carries a SerializedName annotation. Only userPosition may be null.
 */
data class TelvonexBFLeaderboardResponseDto(
    val tournamentInfo: TournamentInfo,
    val userPosition: Player?,
    val prizeStructure: PrizeStructure,
    val log: List<LogEntry>,
    val errCode: Int,
    val errMsg: String,
    val cid: Int,
    val timeStamp: Long,
    val uuid: String
)
