package app.auth2

import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the suspended sign-in with the value a task delivered on success; the counterpart of
 * [ResumeOnFailure]. The type only tells the call sites apart.
 */
class ResumeOnSuccess(
    private val continuation: CancellableContinuation<Any?>,
    val type: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        continuation.resumeWith(Result.success(result))
    }
}
