package com.telmerix.corelib.domain.models.telvonex

/**
 * Has no JSON key annotations; labelId is a Long here, unlike the Int in
 * TelvonexSessionResponseDto.
 */
data class TournamentInfo(
    val labelId: Long,
    val tournamentLobbyInfo:TournamentLobbyInfo,
    val players:List<Player>
)
