/*
 * Downloads a remote source into a new file in the app cache dir, reporting percent progress on
 * the callback as bytes arrive. It then opens the file read-only and hands a descriptor plus
 * optional pages to the callback. Any exception in this sequence goes to callback.onError instead
 * of propagating, including a source that is not a RemoteCacheSource.
 */
package media.cache

import android.content.Context
import android.os.ParcelFileDescriptor
import app.rewards.image.AppUtils as ImageAppUtils
import app.util.AppUtils
import java.io.File
import kotlin.collections.emptyList

class CacheFileLoader(
    private val context: Context,
    private val source: CacheSource,
    private val callback: FetchRewardDetailContinuation,
    private val requestWidth: Int,
    private val requestHeight: Int
) {
    suspend fun load() {
        runCatching {
            val cacheFile = File(context.cacheDir, ImageAppUtils.createPdfFileName())
            val response = AppUtils.createApiClient((source as RemoteCacheSource).baseUrl).fetch(source.url)
            val contentLength = response.contentLength()
            var downloadedBytes = 0
            response.byteStream().use { input ->
                cacheFile.outputStream().use { output ->
                    var buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var bytesRead = input.read(buffer)
                    while (bytesRead != -1) {
                        // A length of zero or less, such as -1 when the server sends none, skips
                        // progress. With 2000 bytes and 500 read, progress is 100/2000*500 = 25.
                        if (contentLength > 0) {
                            downloadedBytes += bytesRead
                            callback.downloadProgress.value = (100f / contentLength * downloadedBytes).toInt()
                        }
                        output.write(buffer, 0, bytesRead)
                        buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                        bytesRead = input.read(buffer)
                    }
                }
            }
            val descriptor = ParcelFileDescriptor.open(cacheFile, ParcelFileDescriptor.MODE_READ_ONLY)
            val pages = try {
                if (callback.renderPages) AppUtils.readDescriptorContent(context, descriptor) else emptyList()
            } catch (e: Throwable) {
                // The descriptor is closed only on this path; on success it passes to the
                // CacheResult.
                descriptor.close()
                throw e
            }
            callback.onLoaded(CacheResult(descriptor, pages, requestWidth, requestHeight, true))
            callback.cachedFile.value = cacheFile
        }.onFailure { error -> callback.onError(error) }
    }
}
