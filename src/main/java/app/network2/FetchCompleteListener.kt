package app.network2

import app.analytics2.FirebaseRemoteConfigUseCase
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.melrorel.domain.entities.FirebaseRemoteConfigResult
import kotlinx.coroutines.CancellableContinuation
import org.koin.java.KoinJavaComponent
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes RemoteConfigRepository.fetchAndActivate once Firebase's fetch-and-activate task completes, or publishes a pushed update. */
class FetchCompleteListener(
    private val repository: RemoteConfigRepository,
    private val continuation: CancellableContinuation<Unit>
) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        // A pushed update (RemoteConfigUpdateListener) completes after the first fetch's continuation has finished:
        // its activated values go to the app's remote-config results instead.
        if (!continuation.isActive) {
            if (task.isSuccessful) KoinJavaComponent.get<FirebaseRemoteConfigUseCase>(FirebaseRemoteConfigUseCase::class.java)
                .results.tryEmit(FirebaseRemoteConfigResult(repository.getConfigs()))
            return
        }
        val error = task.exception
        if (task.isSuccessful || error == null) continuation.resume(Unit)
        else continuation.resumeWithException(error)
    }
}
