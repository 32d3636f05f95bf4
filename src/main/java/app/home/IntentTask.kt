package app.home

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hands an intent (onNewIntent, or a push event's url) to the main view model's link handling. */
class IntentTask(private val intent: Intent, private val viewModel: MainViewModel, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.handleIntent(intent)
}
