package app.network2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes RemoteConfigRepository.fetchAndActivate once Firebase's fetch-and-activate task completes. */
class FetchCompleteListener(
    private val repository: RemoteConfigRepository,
    private val continuation: CancellableContinuation<Unit>
) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        if (!continuation.isActive) return
        val error = task.exception
        if (task.isSuccessful || error == null) continuation.resume(Unit)
        else continuation.resumeWithException(error)
    }
}
