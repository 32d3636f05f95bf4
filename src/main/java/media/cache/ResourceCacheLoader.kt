/*
 * Turns a source into a cache file and hands a read-only descriptor and optional pages to the
 * callback. The mode chooses between writing a TextCacheSource's text and copying a raw resource.
 * Both paths share the same open, read and deliver steps and close the descriptor only if reading
 * pages throws. Any exception goes to callback.onError, including a source of the wrong type.
 */
package media.cache

import android.content.Context
import android.os.ParcelFileDescriptor
import app.rewards.image.AppUtils as ImageAppUtils
import app.util.AppUtils
import java.io.File
import kotlin.collections.emptyList

class ResourceCacheLoader(
    private val context: Context,
    private val source: CacheSource,
    private val callback: FetchRewardDetailContinuation,
    private val requestWidth: Int,
    private val requestHeight: Int,
    private val mode: Int
) {

    suspend fun load() {
        // Only mode 0 takes the text path; every other value, negative ones included, copies a raw
        // resource.
        when (mode) {
            0 -> loadNetwork()
            else -> loadRaw()
        }
    }

    private suspend fun loadNetwork() {
        runCatching {
            val cacheFile = ImageAppUtils.writeTextToCache(
                context,
                (source as TextCacheSource).text,
                ImageAppUtils.createPdfFileName()
            )
            val descriptor = ParcelFileDescriptor.open(cacheFile, ParcelFileDescriptor.MODE_READ_ONLY)
            val pages = try {
                if (callback.renderPages) AppUtils.readDescriptorContent(context, descriptor) else emptyList()
            } catch (e: Throwable) {
                descriptor.close()
                throw e
            }
            callback.onLoaded(CacheResult(descriptor, pages, requestWidth, requestHeight, true))
            callback.cachedFile.value = cacheFile
        }.onFailure { error -> callback.onError(error) }
    }

    private suspend fun loadRaw() {
        runCatching {
            val inputStream = context.resources.openRawResource((source as RawResourceSource).assetId)
            val cacheFile = File(context.cacheDir, ImageAppUtils.createPdfFileName())
            // Unlike the remote download, this copy reads no total length and reports no progress.
            inputStream.use { input ->
                cacheFile.outputStream().use { output ->
                    var buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var bytesRead = input.read(buffer)
                    while (bytesRead != -1) {
                        output.write(buffer, 0, bytesRead)
                        buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                        bytesRead = input.read(buffer)
                    }
                }
            }
            val descriptor = ParcelFileDescriptor.open(cacheFile, ParcelFileDescriptor.MODE_READ_ONLY)
            // pages stays empty when renderPages is false, so the result carries only the
            // descriptor.
            val pages = try {
                if (callback.renderPages) AppUtils.readDescriptorContent(context, descriptor) else emptyList()
            } catch (e: Throwable) {
                descriptor.close()
                throw e
            }
            callback.onLoaded(CacheResult(descriptor, pages, requestWidth, requestHeight, true))
            // cachedFile is set after onLoaded, so its observers see the file only once the result
            // has been delivered.
            callback.cachedFile.value = cacheFile
        }.onFailure { error -> callback.onError(error) }
    }
}
