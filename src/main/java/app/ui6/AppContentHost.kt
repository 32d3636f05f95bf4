package app.ui6

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Hosts content that the app hands to other parts (such as the update installer's screens) in
 * the app's Material theme: [colorScheme] when given, else the light or dark default.
 */
object AppContentHost {
    @Composable
    fun Content(darkTheme: Boolean, colorScheme: ColorScheme?, content: @Composable () -> Unit) {
        MaterialTheme(
            colorScheme = colorScheme ?: if (darkTheme) darkColorScheme() else lightColorScheme(),
            content = content,
        )
    }
}
