package v2

import app.home.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The main view model's start (MainActivity.onCreate, kind 2): hands the launching intent to its link handling. */
class ViewModelStartTask(private val kind: Int, completion: Continuation<*>?, private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleIntent(viewModel.launchIntent ?: return)
    }
}
