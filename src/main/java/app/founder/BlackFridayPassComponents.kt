package app.founder

import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.SplashViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Screens that the navigation graph's destinations show under this holder's name.
 */
object BlackFridayPassComponents {

    /** The splash screen (start route): the spinning logo, while [SplashViewModel] opens home. */
    @JvmStatic
    @Composable
    fun dreamsPreview() {
        koinViewModel<SplashViewModel>()
        val transition = rememberInfiniteTransition(label = "splash")
        Box(modifier = Modifier.fillMaxSize()) {
            with(SplashLogoContent(transition)) { AlignedLogo() }
        }
    }
}
