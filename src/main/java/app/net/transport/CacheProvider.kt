/*
 * Supplies one of two objects on demand, chosen by kind. Kind 0 builds a fresh result from va.a_2
 * wrapped around builder.a on every call. Any other kind returns one pa.i_2 instance kept in
 * cb.m.b. That instance is built lazily, under a lock on cb.m.a, from the context's cache
 * directory and a byte budget taken from the size of the volume that holds it.
 */
package app.net.transport

import android.os.StatFs
import kotlin.jvm.functions.Function0
import io.bytes2.a0_2
import io.bytes2.f0_2
import io.bytes2.g0_2
import io.bytes2.t_2
import xq.q0_2

class CacheProvider(
    @JvmField val builder: ma.k_2,
    @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return va.a_2(builder.a).a()
            else -> {
                val instance = cb.m.a
                val context = builder.a
                // Because cb.m.b is tested inside the lock, callers that lock the same object
                // create at most one instance, and later calls return the stored one.
                synchronized(instance) {
                    var cache = cb.m.b
                    if (cache == null) {
                        val fileSystem: a0_2 = t_2.a
                        val dispatchers = q0_2.a
                        val cleanupDispatcher = er.e_2.c
                        val bitmapConfigs = cb.f_2.a
                        val maxSizePercent = 0.02
                        val cacheDir = context.cacheDir
                        if (cacheDir == null) {
                            throw IllegalStateException("cacheDir == null")
                        }
                        // mkdirs creates any missing parent directories before the path is
                        // resolved.
                        cacheDir.mkdirs()
                        val file = jq.m.h(cacheDir)
                        val cacheDirectory = f0_2.b(g0_2.Companion, file)

                        // share of the volume size, clamped to 10 MiB .. 250 MiB
                        var diskBytes: Long
                        if (maxSizePercent > 0.0) {
                            // If anything in the try block throws, the catch leaves diskBytes
                            // untouched, so 10485760 stays as the budget.
                            diskBytes = 10485760L
                            try {
                                val dir = cacheDirectory.toFile()
                                dir.mkdir()
                                val path = dir.absolutePath
                                val stat = StatFs(path)
                                // The raw share is 2% of blockCount times blockSize. For example,
                                // 0.02 × 1,000,000 blocks × 4096 bytes = 81,920,000 bytes, which
                                // is passed to sq.n_2.d together with the two bounds.
                                diskBytes = sq.n_2.d(
                                    (maxSizePercent * stat.blockCountLong * stat.blockSizeLong).toLong(),
                                    10485760L,
                                    262144000L
                                )
                            } catch (e: Exception) {
                            }
                        } else {
                            diskBytes = 0L
                        }

                        val newInstance = pa.i_2(diskBytes, fileSystem, cacheDirectory, cleanupDispatcher)
                        cb.m.b = newInstance
                        cache = newInstance
                    }

                    return cache
                }
            }
        }
    }
}
