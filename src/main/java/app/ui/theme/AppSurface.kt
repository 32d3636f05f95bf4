package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * [content] in the app's theme on a surface of the theme's background colour.
 */
@Composable
fun AppSurface(content: @Composable () -> Unit) {
    AppTheme {
        Surface(color = MaterialTheme.colorScheme.background) {
            content()
        }
    }
}
