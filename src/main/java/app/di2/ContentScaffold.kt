package app.di2

import androidx.compose.runtime.Composable
import app.ui6.AppContentHost
import u1.c_2

/**
 * Renders content through AppContentHost, wrapped in SignalList starting at 0.
 */
object ContentScaffold {
    @Composable
    fun renderContent(content: c_2) {
        AppContentHost.Content(false, null, SignalList(content, 0))
    }
}
