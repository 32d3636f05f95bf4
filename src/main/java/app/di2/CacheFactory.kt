package app.di2

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache

/**
 * Builds one of the image loader's caches on first use (BotbUkApplication.newImageLoader): kind 0
 * the memory cache, any other kind the disk cache in the app's cache directory.
 */
class CacheFactory<T>(private val context: Context, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> MemoryCache.Builder(context).build()
        else -> DiskCache.Builder().directory(context.cacheDir.resolve("image_cache")).build()
    } as T
}
