package blackfriday

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.collectLatest
import co.touchlab.kermit.Logger
import app.result.Failure
import app.result.Success

/**
 * Unlike the leaderboard, missing tournamentData here clears endDate and termsLink.
 */
internal suspend fun BlackFridayLPVM.collectTournamentData() {
    firebaseRemoteConfigUseCase.flow.collectLatest { result ->
        val tournamentData = result.firebaseRemoteConfigs.tournamentData
        // UTC epoch millis become device-local time. For example, 0 becomes 01:00 on a UTC+1
        // device.
        val endDateValue = tournamentData?.endDate?.let { epochMillis ->
            LocalDateTime.ofInstant(
                Instant.ofEpochMilli(epochMillis),
                ZoneId.of("UTC")
            ).atZone(ZoneId.of("UTC"))
                .withZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime()
        }
        reduceState { state ->
            (state as BlackFridayLPState).copy(
                endDate = endDateValue,
                termsLink = tournamentData?.termsLink
            )
        }
    }
}

internal suspend fun BlackFridayLPVM.collectLoginState() {
    // Later emissions overwrite the one-shot load below, so whichever write happens last wins.
    loginStateUseCase.flow.collectLatest { isLoggedIn ->
        reduceState { state -> (state as BlackFridayLPState).copy(isLoggedIn = isLoggedIn) }
    }
}

internal suspend fun BlackFridayLPVM.loadLoginState() {
    val isLoggedInResult = loginStatusUseCase.invoke(Unit, null)
    // The when is an expression, so Success and Failure must cover every result.
    val isLoggedIn = when (isLoggedInResult) {
        is Success<Boolean> -> isLoggedInResult.value
        is Failure -> {
            Logger.e(isLoggedInResult.error, "BlackFridayLPVM") { "Failed to load login status" }
            // A failure is logged and treated as logged out, so isLoggedIn never stays null.
            false
        }
    }
    reduceState { state -> (state as BlackFridayLPState).copy(isLoggedIn = isLoggedIn) }
}
