package app.ui.font

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.KoinAndroidContext

/**
 * Runs [content] in the app's Koin context, so the view models and services it resolves
 * (koinViewModel, koinInject) come from the Koin the application started.
 */
@Composable
fun KoinScopeProvider(content: @Composable () -> Unit) {
    KoinAndroidContext(content)
}
