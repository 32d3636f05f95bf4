package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The work MainActivity keeps going in the background view model's job (BackgroundViewModel.run). */
class BackgroundWork(arity: Int, completion: Continuation<*>?, private val viewModel: BackgroundViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.run()
}
