package app.ui.theme

import androidx.compose.runtime.Composable
import app.di3.ActionContext
import org.koin.compose.koinInject

/**
 * Runs [content] with the app's theme context (fonts, text and button styles) from Koin.
 */
@Composable
fun AppTheme(content: @Composable (ActionContext) -> Unit) {
    content(koinInject<ActionContext>())
}
