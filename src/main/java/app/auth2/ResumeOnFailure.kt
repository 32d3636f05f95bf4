/*
 * Resumes a suspended coroutine with the task's exception so it is rethrown at the suspension
 * point. Every type value takes the same path, so type does not change the outcome; callers pass 1
 * or 2.
 */
package app.auth2

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation

class ResumeOnFailure(
    private val continuation: CancellableContinuation<Any?>,
    val type: Int,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        when(type) {
            0 -> {
                continuation.resumeWith(Result.failure(exception))
            }
            1 -> {
                continuation.resumeWith(Result.failure(exception))
            }
            else -> {
                continuation.resumeWith(Result.failure(exception))
            }
        }

    }
}
