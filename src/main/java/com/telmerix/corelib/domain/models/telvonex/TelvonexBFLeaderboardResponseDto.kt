package com.telmerix.corelib.domain.models.telvonex

/**
 * No field here carries a b_2 annotation. Only userPosition may be null.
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
