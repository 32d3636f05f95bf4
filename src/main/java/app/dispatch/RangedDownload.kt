/*
 * Downloads a URL into a file, resuming from the file's current length when an ETag is known. The
 * request carries Range and If-Range headers so the server either returns 206 with the remaining
 * bytes, which are appended, or 200 with the whole entity, which rewrites the file from zero.
 * Either body is streamed by StreamCopier on the IO dispatcher, and use closes the response once
 * copying ends. Other status codes and transport errors become UpdateFailed values rather than
 * exceptions.
 */
package app.dispatch

import com.telmerix.corelib.autoupdate.domain.models.UpdateError
import com.telmerix.corelib.autoupdate.domain.models.UpdateErrorType
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response

internal class RangedDownload(
    private val file: File,
    private val url: String,
    private val client: DownloadClient,
    private val etag: String?,
    private val progressListener: suspend (Any?) -> Any?,
    private val completionListener: (Long) -> Unit,
) {
    suspend fun run(scope: CoroutineScope): DownloadSpec {
        val currentOffset = file.length()
        val request = Request.Builder()
            .url(url)
            .apply {
                // A resume needs both existing bytes and an ETag, since If-Range cannot be sent
                // without one. For example, a 1000-byte file yields "bytes=1000-".
                if (currentOffset > 0L && etag != null) {
                    addHeader("Range", "bytes=$currentOffset-")
                    addHeader("If-Range", etag)
                }
            }.build()
        val call = client.client.newCall(request)
        val remoteResponse = try {
            suspendCancellableCoroutine<Response> { continuation ->
                call.enqueue(ContinuationCallback(continuation))
                // Cancelling the coroutine also cancels the in-flight call.
                continuation.invokeOnCancellation { call.cancel() }
            }
        } catch (e: IOException) {
            // If the scope was cancelled, this throws CancellationException instead of reporting
            // the error as a network failure.
            scope.coroutineContext.ensureActive()
            return UpdateFailed(UpdateError(UpdateErrorType.NETWORK, e.message))
        }
        return remoteResponse.use {
            // A 416 is handled before the general 4xx branch. Any other 4xx counts as a bad
            // source, while every remaining code, including 3xx and 5xx, counts as an HTTP error.
            when (remoteResponse.code) {
                206 ->
                    withContext(Dispatchers.IO) {
                        StreamCopier(
                            response = remoteResponse,
                            progressListener = progressListener,
                            startOffset = currentOffset,
                            completionListener = completionListener,
                            file = file,
                            append = true,
                            client = client,
                        ).copy(this)
                    }
                // A 200 means the range was ignored or the ETag no longer matched, so the file is
                // overwritten from offset 0.
                200 ->
                    withContext(Dispatchers.IO) {
                        StreamCopier(
                            response = remoteResponse,
                            progressListener = progressListener,
                            startOffset = 0L,
                            completionListener = completionListener,
                            file = file,
                            append = false,
                            client = client,
                        ).copy(this)
                    }
                // The offset lies beyond the resource. Deleting the partial file makes the next
                // attempt see length 0 and send no Range header.
                416 -> {
                    file.delete()
                    UpdateFailed(UpdateError(UpdateErrorType.NETWORK, "416 range not satisfiable"))
                }
                in 400 until 500 -> UpdateFailed(UpdateError(UpdateErrorType.BAD_SOURCE, "HTTP ${remoteResponse.code}"))
                else -> UpdateFailed(UpdateError(UpdateErrorType.HTTP, "HTTP ${remoteResponse.code}"))
            }
        }
    }
}
