package actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The body of a view model's job (MainActivity's background job, kind 12): runs [work] in the job's scope. */
class JobTask(owner: Any?, private val work: suspend (CoroutineScope) -> Unit, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = work(scope)
}
