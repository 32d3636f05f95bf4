package app.di2

import android.os.StatFs
import com.melrorel.dreamcaruk.BotbUkApplication
import app.diskcache.DiskCache
import app.concurrency.ConnectionPolicy
import app.state.DispatcherHolder
import app.files.FileUtils
import app.support.math.MathUtils
import app.support.utils.HttpClientBuilder
import io.bytes2.CacheDirectory
import io.bytes2.CacheFactory
import app.diskcache.StorageDefaults

/**
 * Kind 0 builds the HTTP client, and any other kind builds the disk cache.
 */
class CacheProvider(private val application: BotbUkApplication, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val code = BotbUkApplication.defaultCode
                return HttpClientBuilder(application).apply {
                    // 0.2 seconds, or 200 ms.
                    timeoutSeconds = 0.2
                }.build()
            }
            else -> {
                val code = BotbUkApplication.defaultCode
                val fileSystem = StorageDefaults.fileSystem
                val dispatcherFactory = DispatcherHolder.dispatcher
                val connectionPolicy = ConnectionPolicy.shared
                val file = FileUtils.resolveCacheDir(application.cacheDir)
                val cacheDirectory = CacheFactory.fromFile(CacheDirectory, file)
                var l = 1024L
                // l becomes 1,048,576 bytes, so 250L * l is 262,144,000 bytes.
                l = l * l
                // Share of the device storage to use; when not positive, the fixed 250 MB limit applies.
                val diskFraction = 0.0
                val diskMaxSizeInBytes: Long
                if (diskFraction > 0.0) {
                    var size = 10L * l
                    try {
                        val directory = cacheDirectory.toFile()
                        // StatFs needs an existing path, and mkdir returning false for an existing
                        // directory is ignored.
                        directory.mkdir()
                        val stats = StatFs(directory.absolutePath)
                        // For example, 2% of a 64 GiB volume is about 1.28 GiB, which is capped to
                        // 250 MiB.
                        size = MathUtils.clamp((diskFraction * stats.blockCountLong * stats.blockSizeLong).toLong(), 10L * l, 250L * l)
                    } catch (e1: Exception) {
                    }
                    // If mkdir or StatFs throws, the size stays at the 10 MiB floor.
                    diskMaxSizeInBytes = size
                } else {
                    diskMaxSizeInBytes = 250L * l
                }
                return DiskCache(diskMaxSizeInBytes, fileSystem, cacheDirectory, connectionPolicy)
            }
        }
    }
}
