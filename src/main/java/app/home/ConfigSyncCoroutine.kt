/*
 * Applies a remote-config result to the home view model's state and may then navigate. Each change
 * reads the current state, copies it and writes it back while holding the view model's state
 * mutex, so writers that share the lock cannot interleave. A missing app config only resets
 * remoteConfigVersion to 0; otherwise flags and tournament, raffle and refer-a-friend fields are
 * copied in. Next, an enabled newspaper page marks state and is navigated to; otherwise the
 * maintenance message is stored.
 */
package app.home

import com.melrorel.domain.entities.FirebaseRemoteConfigResult

import versioning.toVersionCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import com.melrorel.winyourdreamcar.navigation.destinations.HomeScreenDestination
import app.navigation3.NewspaperPage

// --- 64de9cc0-8083-4cfa-a142-8c73efcd2c4a ---
internal class ConfigSyncCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: HomeViewModel
) {
    suspend fun run(result: FirebaseRemoteConfigResult) {
        onEvent(result)
    }

    private suspend fun onEvent(result: FirebaseRemoteConfigResult) {
        // lazyOf wraps a value already read here, so every later use sees the same app version.
        val appVersion = lazyOf(viewModel.appVersion)
        val mutex = viewModel.stateMutex
        val appConfig = result.firebaseRemoteConfigs.appConfig
        if (appConfig == null) {
            mutex.withLock {
                viewModel.currentState().let { state ->
                    viewModel.updateState(
                        state.copy(
                            remoteConfigVersion = 0
                        )
                    )
                }
            }
        } else {
            mutex.withLock {
                viewModel.currentState().let { state ->
                    val dailySpinFeatureFlag = appConfig.dailySpinFeatureFlag
                    val showJoinFounderPage = appConfig.showJoinFounderPage
                    val showRAFfoundersCongratsPage = appConfig.showRAFfoundersCongratsPage
                    // A missing tournament or raffle section leaves its fields null, and the ==
                    // true checks turn it into false. tournamentActive is true whenever tournament
                    // data exists at all.
                    viewModel.updateState(
                        state.copy(
                            wofPromotionEnabled = dailySpinFeatureFlag,
                            showJoinFounderPage = showJoinFounderPage,
                            showRAFfoundersCongratsPage = showRAFfoundersCongratsPage,
                            blackFridayTournamentId = result.firebaseRemoteConfigs.tournamentData?.id,
                            tournamentEndDate = result.firebaseRemoteConfigs.tournamentData?.endDate,
                            raffleId = result.firebaseRemoteConfigs.raffleData?.id,
                            raffleEndDate = result.firebaseRemoteConfigs.raffleData?.endDate,
                            raffleIsActive = result.firebaseRemoteConfigs.raffleData?.isActive == true,
                            googlePayWebviewEnabled = appConfig.googlePayWebviewEnabled,
                            rafEndDateFirebase = result.firebaseRemoteConfigs.raffleData?.endDate,
                            isRafActive = result.firebaseRemoteConfigs.referAFriendData?.active == true,
                            tournamentActive = result.firebaseRemoteConfigs.tournamentData != null
                        )
                    )
                }
            }
        }
        // The page stays active for listed versions or for versions up to maxVersion (compared unsigned)
        val newsPaperPage = result.firebaseRemoteConfigs.newsPaperPage?.let { np ->
            val isListedVersion = np.versions.contains(appVersion.value)
            val currentVersion = appVersion.value.toVersionCode()
            // A null maxVersion becomes 0, so an unlisted version passes only with code 0. Because
            // the comparison is unsigned, a negative code counts as a huge value and fails: -1
            // becomes 2^64-1.
            val maxVersion = np.maxVersion?.toVersionCode() ?: 0L
            // For example, with np.active true, version code 120 and maxVersion 150, the page
            // stays active even if the version is not listed. If np.active is false or null, the
            // page is always inactive.
            np.copy(active = ((isListedVersion || currentVersion.toULong() <= maxVersion.toULong()) && np.active == true))
        }
        val maintenanceMessage = result.firebaseRemoteConfigs.maintenanceMessage
        // The maintenance fields are updated only on the else path, so when the newspaper page is
        // shown they keep their old values.
        if (newsPaperPage != null && newsPaperPage.active == true) {
            mutex.withLock {
                viewModel.currentState().let { state ->
                    viewModel.updateState(
                        state.copy(
                            isNewsPaperActive = (newsPaperPage.active == true)
                        )
                    )
                }
                // The flag is set inside the same lock as the state change, so both become visible
                // together.
                viewModel.isNewsPaperPageShown = true
            }
            // Navigation runs after the lock is released, and the lambda pops the back stack up to
            // the home route.
            viewModel.navigateTo(NewspaperPage(newsPaperPage)) { popUpTo(HomeScreenDestination.route) }
        } else {
            mutex.withLock {
                viewModel.currentState().let { state ->
                    viewModel.updateState(
                        state.copy(
                            maintenanceMessage = maintenanceMessage,
                            showMaintenance = maintenanceMessage?.active == true
                        )
                    )
                }
            }
        }
    }
}
