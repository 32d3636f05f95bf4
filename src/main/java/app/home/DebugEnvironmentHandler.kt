/*
 * Backs a developer settings screen as a BaseViewModel over DevSettingsViewData. The first data
 * shows the version and build number and the event-sending flag, with an empty environment name.
 * The init block then reads the stored environment in viewModelScope and fills the name in on
 * success. switchEnvironment saves a new environment and then reads it back, so the shown name
 * follows what the loader returns, not the argument.
 */
package app.home

import app.analytics3.EventSendingPolicy
import androidx.lifecycle.viewModelScope
import app.rewards.BaseViewModel
import app.result.ApiResult
import app.competition2.AppEnvironment
import app.competition2.EnvironmentLoader
import app.competition2.EnvironmentSaver
import kotlinx.coroutines.launch
import app.navigation3.NavigationDispatcher
import app.services.ServiceRepository

class DebugEnvironmentHandler(
    val switchEnvironmentUseCase: EnvironmentSaver,
    val getCurrentEnvironmentUseCase: EnvironmentLoader,
    val forcedSendEventOnDebugUseCase: EventSendingPolicy,
    val sherlock: ServiceRepository,
    val appVersion: String,
    val buildNumber: Int,
    navRemote: NavigationDispatcher
) : BaseViewModel<DevSettingsViewData>(navRemote) {

    init {
        viewModelScope.launch { loadEnvironment() }
    }

    override fun createEmptyData(): DevSettingsViewData {
        val versionLabel = "$appVersion ($buildNumber)"
        val isProbeOnDebugEnabled = forcedSendEventOnDebugUseCase.isSendingEnabled()

        return DevSettingsViewData(
            appVersion = versionLabel,
            environment = "",
            sendEvent = isProbeOnDebugEnabled,
            sherlockProfilingEnabled = false,
            sherlockJourneyScreenshotsEnabled = false
        )
    }

    fun switchEnvironment(environment: AppEnvironment) {
        viewModelScope.launch {
            switchEnvironmentUseCase.loadAsync(environment, this)
            loadEnvironment()
        }
    }

    /** Shows the environment that is stored now (PRODUCTION when none is). */
    private suspend fun loadEnvironment() {
        val result = getCurrentEnvironmentUseCase.loadAsync(Unit, null)
        // A failed load keeps the previous environment name, which is empty at first.
        if (result is ApiResult.Success) updateState { copy(environment = result.value.name) }
    }
}
