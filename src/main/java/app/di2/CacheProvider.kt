package app.di2

import android.os.StatFs
import com.melrorel.dreamcaruk.BotbUkApplication
import coil.disk.DiskCache
import coil.memory.MemoryCache
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path.Companion.toOkioPath

/**
 * The image loader's caches, each built on first use: kind 0 the memory cache, any other kind
 * the disk cache.
 */
class CacheProvider(private val application: BotbUkApplication, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val code = BotbUkApplication.defaultCode
                return MemoryCache.Builder(application).apply {
                    // 20% of the memory available to the app.
                    maxSizePercent(0.2)
                }.build()
            }
            else -> {
                val code = BotbUkApplication.defaultCode
                val fileSystem = FileSystem.SYSTEM
                val dispatcherFactory = Dispatchers.IO
                val connectionPolicy = Dispatchers.IO
                val file = application.cacheDir.resolve("image_cache")
                val cacheDirectory = file.toOkioPath()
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
                        size = (diskFraction * stats.blockCountLong * stats.blockSizeLong).toLong().coerceIn(10L * l, 250L * l)
                    } catch (e1: Exception) {
                    }
                    // If mkdir or StatFs throws, the size stays at the 10 MiB floor.
                    diskMaxSizeInBytes = size
                } else {
                    diskMaxSizeInBytes = 250L * l
                }
                return DiskCache.Builder().directory(cacheDirectory).fileSystem(fileSystem).maxSizeBytes(diskMaxSizeInBytes).cleanupDispatcher(connectionPolicy).build()
            }
        }
    }
}
