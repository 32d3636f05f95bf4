/*
 * Sets the wallet's marketing-preference state from login status. Guests get the widget off,
 * unknown subscriptions and loading cleared. Logged-in users get the widget off until their
 * preferences load. observeWalletUpdates reruns this for each wallet value. Failures of the
 * preference load or the hide call are only logged at error level.
 */
package app.home

import co.touchlab.kermit.Severity
import co.touchlab.kermit.Logger
import app.result.Failure
import app.result.Success
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun WalletViewModel.loadMarketingFlag() {
    // A failed login-status call is treated the same as being logged out.
    val isLoggedIn =
        when (val result = loginStatusUseCase(Unit, null)) {
            is Success -> result.value
            is Failure -> false
        }
    if (!isLoggedIn) {
        updateState {
            copy(
                marketingWidgetEnabled = false,
                marketingEmailSubscribed = null,
                marketingSmsSubscribed = null,
                isLoggedIn = false,
            )
        }
        // A guest's wallet has nothing more to load: the log-in prompt shows.
        clearLoadingState()
    } else {
        updateState { copy(marketingWidgetEnabled = false, isLoggedIn = true) }
        refreshMarketingPreferences()
        // Launched in viewModelScope rather than awaited, so this function returns before
        // preferences arrive and collectLatest in observeWalletUpdates does not cancel the load.
        viewModelScope.launch { loadPreferences() }
    }
}

suspend fun WalletViewModel.observeWalletUpdates() {
    // collectLatest cancels a check still running when a newer wallet value arrives.
    getMyWalletPageDetailsUseCase.flow.collectLatest { loadMarketingFlag() }
}

suspend fun WalletViewModel.loadPreferences() {
    when (val result = getMarketingPreferencesUseCase(Unit)) {
        is Success -> {
            val resp = result.value
            val email = resp.subscribedToEmail
            val sms = resp.subscribedToSms
            // A null shouldShowWidget keeps the widget hidden.
            val enabled = resp.shouldShowWidget == true
            updateState(
                currentState().copy(
                    marketingEmailSubscribed = email,
                    marketingSmsSubscribed = sms,
                    marketingWidgetEnabled = enabled,
                ),
            )
        }

        is Failure -> {
            // The message is built only when error-level logging is enabled.
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(
                    tag = "",
                    message = "MyWallet marketing prefs failed: ${result.exception.message}",
                    throwable = null,
                    severity = Severity.Error,
                )
            }
        }
    }
}

suspend fun WalletViewModel.hideMarketingPreferences() {
    when (val result = hideMarketingPreferencesUseCase(Unit)) {
        is Success -> {
            // A null status counts as declined, the same as false.
            if (result.value.status != true) {
                if (Logger.config.minSeverity <= Severity.Error) {
                    Logger.log(
                        tag = "",
                        message = "MyWallet hide marketing prefs declined by server (Status=${result.value.status})",
                        throwable = null,
                        severity = Severity.Error,
                    )
                }
            }
        }
        is Failure -> {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(
                    tag = "",
                    message = "MyWallet hide marketing prefs failed: ${result.exception.message}",
                    throwable = null,
                    severity = Severity.Error,
                )
            }
        }
    }
}
