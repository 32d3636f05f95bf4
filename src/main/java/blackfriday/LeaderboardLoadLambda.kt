/*
 * Requests the leaderboard only when no user entry is held and tournamentId is set.
 */
package blackfriday

internal suspend fun BFLeaderboardViewModel.loadLeaderboardIfNoUser() {
    val currentState = getData()
    if (currentState.userPosition == null) {
        tournamentId?.let { id ->
            leaderboardUseCase.repository.getLeaderboard(id)
        }
    }
}
