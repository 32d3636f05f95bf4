/*
 * Streams an HTTP response body into a file, either appending or truncating, while counting bytes
 * written. Before the copy, progressListener receives the ETag and expected total once, and
 * completionListener then receives running byte totals during the loop and a final one at the end.
 * Failures to open or write the file map to STORAGE, read failures and short streams map to
 * NETWORK, and a missing body maps to HTTP. The response is not closed here, so the caller must
 * close it.
 */
package app.dispatch

import com.telmerix.corelib.autoupdate.domain.models.UpdateError
import com.telmerix.corelib.autoupdate.domain.models.UpdateErrorType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Response

internal class StreamCopier(
    private val response: Response,
    private val progressListener: suspend (Any?) -> Any?,
    private val startOffset: Long,
    private val completionListener: (Long) -> Unit,
    private val file: File,
    private val append: Boolean,
    private val client: DownloadClient,
) {
    /**
     * This 64 KiB buffer is reused for every read, so an instance should not run two copies at
     * once.
     */
    private val buffer = ByteArray(65536)
    suspend fun copy(scope: CoroutineScope): DownloadSpec {
        val body = response.body ?: return UpdateFailed(UpdateError(UpdateErrorType.HTTP, "empty body"))
        // The expected total is the remaining length plus the offset, for example 5000 + 1000 =
        // 6000. An unknown length (-1) gives null, which skips the truncation check.
        val remote = body.contentLength().takeIf { it >= 0L }?.let { it + startOffset }
        progressListener.invoke(DownloadMetadata(response.header("ETag"), remote))
        var current = startOffset
        // Starting at 0 means that, with an epoch clock, the first chunk is reported immediately.
        var lastReported = 0L
        try {
            body.byteStream().use { input ->
                val output = try {
                    FileOutputStream(file, append)
                } catch (e: IOException) {
                    return UpdateFailed(UpdateError(UpdateErrorType.STORAGE, e.message))
                }
                output.use { out ->
                    while (true) {
                        // Cancellation is checked between chunks, so a cancel stops the copy after
                        // at most one more buffer.
                        scope.coroutineContext.ensureActive()
                        val read = input.read(buffer)
                        if (read == -1) {
                            break
                        }
                        try {
                            out.write(buffer, 0, read)
                        } catch (e: IOException) {
                            return UpdateFailed(UpdateError(UpdateErrorType.STORAGE, e.message))
                        }
                        current += read
                        val now = client.now()
                        // Reports are throttled to one per 500 ms of the injected clock.
                        if (now - lastReported >= 500L) {
                            lastReported = now
                            completionListener.invoke(current)
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // A cancelled scope rethrows here instead of returning a network error.
            scope.coroutineContext.ensureActive()
            return UpdateFailed(UpdateError(UpdateErrorType.NETWORK, e.message))
        }
        // This final total is always reported, bypassing the throttle.
        completionListener.invoke(current)
        // A stream that ends early, for example at 4000 of 6000 bytes, is reported as truncated.
        if (remote != null && current != remote) {
            return UpdateFailed(UpdateError(UpdateErrorType.NETWORK, "truncated stream: $current of $remote"))
        }
        return DownloadSuccess
    }
}
