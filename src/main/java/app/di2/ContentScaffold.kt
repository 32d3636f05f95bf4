package app.di2

import androidx.compose.runtime.Composable
import app.ui6.AppContentHost

/**
 * Renders content through AppContentHost (light colours, the default scheme).
 */
object ContentScaffold {
    @Composable
    fun renderContent(content: @Composable () -> Unit) {
        AppContentHost.Content(false, null, content)
    }
}
