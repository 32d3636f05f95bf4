/*
 * Bridges an OkHttp asynchronous callback to a suspended coroutine, resuming it with the response
 * or the I/O error.
 */
package app.dispatch

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class ContinuationCallback(
    private val continuation: CancellableContinuation<Response>,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A failure arriving after the coroutine was cancelled is dropped.
        if (continuation.isActive) {
            continuation.resumeWithException(e)
        }
    }
    override fun onResponse(call: Call, response: Response) {
        // If the coroutine was already cancelled, the lambda closes the response so its connection
        // is not leaked.
        continuation.resume(response) { response.close() }
    }
}
