/*
 * Holds one leaderboard response and the repository; emit suspends while sending that DTO into the
 * repository's leaderboard flow.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.telvonex.TelvonexBFLeaderboardResponseDto

internal class EmitLeaderboardResponse(
    private val repository: TelvonexWSRepository,
    private val dto: TelvonexBFLeaderboardResponseDto
) {
    suspend fun emit() {
        repository.wsLeaderboardFlow.emit(dto)
    }
}
