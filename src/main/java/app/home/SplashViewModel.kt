package app.home

import androidx.lifecycle.viewModelScope
import app.navigation3.NavigationDispatcher
import app.navigation3.NavigationSource
import app.rewards.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the splash screen while its logo animates once, then opens home and takes the splash off
 * the back stack, so that back from home leaves the app.
 */
class SplashViewModel(
    navigationDispatcher: NavigationDispatcher,
) : BaseViewModel<Unit>(navigationDispatcher) {

    override fun createEmptyData() = Unit

    init {
        viewModelScope.launch {
            // One turn of the splash logo's animation (SplashLogoContent: tween of 1500 ms).
            delay(SPLASH_MILLIS)
            navigateTo(NavigationSource) {
                popUpTo(SPLASH_ROUTE) { inclusive = true }
                launchSingleTop = true
            }
        }
    }

    companion object {
        const val SPLASH_MILLIS = 1500L
        const val SPLASH_ROUTE = "splash_screen"
    }
}
