/*
 * Extension functions keep a PassActionHandler's landing-page state current. One follows remote
 * config for the tournament end and terms link, one follows login changes, and one reads login
 * status once. Each writes through launchOnce, whose state must be a BlackFridayLPState, or the
 * cast throws.
 */
package blackfriday

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.collectLatest
import co.touchlab.kermit.Logger
import app.result.Failure
import app.result.Success

internal suspend fun PassActionHandler.collectTournamentData() {
    firebaseRemoteConfigUseCase.flow.collectLatest { result ->
        val tournamentData = result.firebaseRemoteConfigs.tournamentData
        // Epoch milliseconds are read as UTC and shifted to the device zone. For example, an
        // instant at 12:00 UTC shows as 14:00 in a zone two hours ahead.
        val endDateValue = tournamentData?.endDate?.let { epochMillis ->
            LocalDateTime.ofInstant(
                Instant.ofEpochMilli(epochMillis),
                ZoneId.of("UTC")
            ).atZone(ZoneId.of("UTC"))
                .withZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime()
        }
        // When tournament data is missing, both fields are written as null, clearing any earlier
        // values.
        launchOnce { state ->
            (state as BlackFridayLPState).copy(
                endDate = endDateValue,
                termsLink = tournamentData?.termsLink
            )
        }
    }
}

internal suspend fun PassActionHandler.collectLoginState() {
    loginStatusUseCase.flow.collectLatest { isLoggedIn ->
        launchOnce { state -> (state as BlackFridayLPState).copy(isLoggedIn = isLoggedIn) }
    }
}

internal suspend fun PassActionHandler.loadLoginState() {
    val isLoggedInResult = loginStatusUseCase.invoke(Unit, null)
    val isLoggedIn = when (isLoggedInResult) {
        is Success<Boolean> -> isLoggedInResult.value
        is Failure -> {
            // A failed lookup is logged and treated as logged out.
            Logger.e(isLoggedInResult.error, "BlackFridayLPVM") { "Failed to load login status" }
            false
        }
    }
    launchOnce { state -> (state as BlackFridayLPState).copy(isLoggedIn = isLoggedIn) }
}
