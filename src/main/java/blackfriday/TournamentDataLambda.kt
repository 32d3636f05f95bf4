/*
 * Folds remote config and active competitions into the leaderboard view model. Tournament data
 * sets the end-date field, the terms link and the tournament id, and a present id triggers a
 * leaderboard request at once. Competitions are narrowed to those with tournament points and
 * ordered by them.
 */
package blackfriday

import com.melrorel.domain.entities.FirebaseRemoteConfigResult
import com.melrorel.domain.entities.prizes.Competition
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

internal fun BFLeaderboardViewModel.applyTournamentData(result: FirebaseRemoteConfigResult) {
    val tournamentData = result.firebaseRemoteConfigs.tournamentData
    if (tournamentData != null) {
        val endDateValue = tournamentData.endDate?.let { epochMillis ->
            LocalDateTime.ofInstant(
                Instant.ofEpochMilli(epochMillis),
                ZoneId.of("UTC")
            ).atZone(ZoneId.of("UTC"))
                .withZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime()
        }
        endDate = endDateValue
        updateState(
            currentState.copy(
                termsLink = tournamentData.termsLink
            )
        )
    }
    result.firebaseRemoteConfigs.tournamentData?.let { tournamentData ->
        tournamentData.id?.let { id ->
            val newTournamentId = id.toInt()
            tournamentId = newTournamentId
            leaderboardUseCase.repository.getLeaderboard(newTournamentId)
        }
    }
}

internal fun BFLeaderboardViewModel.applyActiveCompetitions(competitions: List<Competition>) {
    val currentState = getData()
    updateState(
        currentState.copy(
            competitions = competitions
                .filter { it.overrideCompetitionTypeID?.pointsForTournament != null }
                .sortedWith(compareBy { it.overrideCompetitionTypeID?.pointsForTournament })
        )
    )
}
