package com.telmerix.corelib.data.cache

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

/**
 * Thread-safe in-memory cache whose entries stay fresh for [ttlMillis].
 *
 * Concurrency:
 *  - Per-key [Mutex] is acquired before the loader runs, so at most one loader runs at a
 *    time for the same key.
 *  - A double-checked freshness test inside the lock means callers that arrive while another
 *    caller is loading will be served the cached value once the loader finishes.
 *
 * @param K cache key (e.g. query params, id)
 * @param V cached value type
 */
class KeyedTimedCache<K, V>(
    private val ttlMillis: Long,
    private val name: String = "KeyedTimedCache",
    private val shouldCache: (V) -> Boolean = { true },
    private val keyLabel: (K) -> String = { it.toString() },
    private val now: () -> Long = { System.currentTimeMillis() },
) {
    // storedAt is the time from now() after the loader returned, so the TTL runs from when the
    // load finished.
    private class Entry<V>(val value: V, val storedAt: Long)

    private val entries = ConcurrentHashMap<K, Entry<V>>()
    private val locks = ConcurrentHashMap<K, Mutex>()

    /** Drop every cached entry. */
    fun invalidate() {
        entries.clear()
        val logger = Logger
        val message = "$name: cache invalidated"
        if (logger.config.minSeverity <= Severity.Debug) {
            logger.processLog(Severity.Debug, TAG, null, message)
        }
    }

    // A load already running for this key still stores its result after this removal.
    fun invalidate(key: K) {
        entries.remove(key)
        val logger = Logger
        val message = "$name: key=${keyLabel(key)} invalidated"
        if (logger.config.minSeverity <= Severity.Debug) {
            logger.processLog(Severity.Debug, TAG, null, message)
        }
    }

    private fun peek(key: K): V? {
        val entry = entries[key] ?: return null
        // Strict comparison. With ttl=60000 and storedAt=1000, the entry is fresh through
        // now=60999 and stale at 61000. A ttl of zero or less never serves a hit.
        return if (now() - entry.storedAt < ttlMillis) {
            entry.value
        } else {
            // The two-argument remove deletes only this stale entry, so a newer entry stored by
            // another caller meanwhile is kept.
            entries.remove(key, entry)
            null
        }
    }

    suspend fun get(
        key: K,
        loader: suspend () -> V,
    ): V {
        // This lock-free fast path lets hits skip the mutex.
        peek(key)?.let {
            val logger = Logger
            val message = "$name: HIT key=${keyLabel(key)} — served from memory"
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.processLog(Severity.Debug, TAG, null, message)
            }
            return it
        }

        // Kotlin's getOrPut on a ConcurrentMap returns the Mutex already in the map, so racing
        // callers share one lock per key.
        val mutex = locks.getOrPut(key) { Mutex() }
        mutex.withLock {
            peek(key)?.let {
                val logger = Logger
                val message = "$name: HIT key=${keyLabel(key)} — served from memory (after lock)"
                if (logger.config.minSeverity <= Severity.Debug) {
                    logger.processLog(Severity.Debug, TAG, null, message)
                }
                return it
            }
            val missLogger = Logger
            val missMessage = "$name: MISS key=${keyLabel(key)} — calling API"
            if (missLogger.config.minSeverity <= Severity.Debug) {
                missLogger.processLog(Severity.Debug, TAG, null, missMessage)
            }
            // If the loader throws, nothing is stored and withLock releases the mutex. The
            // exception reaches the caller.
            val value = loader()
            // A rejected value is still returned, but the next get for this key loads again.
            if (shouldCache(value)) {
                entries[key] = Entry(value, now())
                val logger = Logger
                val message = "$name: stored key=${keyLabel(key)} (ttl=${ttlMillis}ms)"
                if (logger.config.minSeverity <= Severity.Debug) {
                    logger.processLog(Severity.Debug, TAG, null, message)
                }
            } else {
                val logger = Logger
                val message = "$name: not caching key=${keyLabel(key)} — rejected by shouldCache"
                if (logger.config.minSeverity <= Severity.Debug) {
                    logger.processLog(Severity.Debug, TAG, null, message)
                }
            }
            return value
        }
    }

    private companion object {
        const val TAG = "KeyedTimedCache"
    }
}
