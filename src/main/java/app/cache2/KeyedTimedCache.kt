package app.cache2

import co.touchlab.kermit.Logger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

/**
 * Keyed in-memory TTL cache with per-key dedupe:
 * - Hit: non-blocking read + TTL check
 * - Miss: per-key Mutex; re-check, then fetch from API
 *
 * @param timeToLiveMillis Entry lifetime
 * @param name Name used in log messages
 * @param shouldCache Returns true if you want to store `fetched`.
 *                 Rejected values are neither stored nor clear an existing entry.
 * @param keyLabel optional label for logs
 * @param now Current time in milliseconds
 */
class KeyedTimedCache<K : Any, V : Any>(
    private val timeToLiveMillis: Long,
    private val name: String,
    private val shouldCache: (V) -> Boolean,
    private val keyLabel: (K) -> String = { it.toString() },
    private val now: () -> Long = { System.currentTimeMillis() }
) {
    // Entries keep their store time. Expired entries are never removed, only skipped on read, so
    // they remain until overwritten or cleared.
    private val memory = ConcurrentHashMap<K, Timestamped>()
    // One Mutex per key, never removed. Misses on the same key queue behind each other, while
    // different keys fetch in parallel.
    private val inFlight = ConcurrentHashMap<K, Mutex>()

    /** Returns cached value if fresh; otherwise calls [fetch] and conditionally stores the result. */
    suspend fun getOrFetch(
        key: K,
        fetch: suspend () -> V
    ): V {
        getIfFresh(key)?.let {
            Logger.d("$name: HIT key=${keyLabel(key)} — served from memory", tag = "KeyedTimedCache")
            return it
        }

        // getOrPut on a ConcurrentMap keeps whichever Mutex was inserted first, so concurrent
        // callers for one key share a single lock.
        val lock = inFlight.getOrPut(key) { Mutex() }
        lock.withLock {
            // A caller that waited while another fetched the same key gets the stored value here
            // instead of fetching again.
            getIfFresh(key)?.let {
                Logger.d("$name: HIT key=${keyLabel(key)} — served from memory (after lock)", tag = "KeyedTimedCache")
                return it
            }
            Logger.d("$name: MISS key=${keyLabel(key)} — calling API", tag = "KeyedTimedCache")
            // This runs while holding the key's lock. If it throws, nothing is stored, withLock
            // releases the lock, and the exception reaches the caller.
            val fetched = fetch()
            if (shouldCache(fetched)) {
                // The timestamp is taken after the fetch completes, so a slow fetch does not
                // shorten the entry's lifetime.
                memory[key] = Timestamped(fetched, now())
                Logger.d("$name: stored key=${keyLabel(key)} (ttl=${timeToLiveMillis}ms)", tag = "KeyedTimedCache")
            } else {
                Logger.d("$name: not caching key=${keyLabel(key)} — rejected by shouldCache", tag = "KeyedTimedCache")
            }
            return fetched
        }
    }

    /** Clear all cached entries. */
    fun clear() {
        // Only memory is cleared. A fetch already under a lock can still store its result
        // afterwards.
        memory.clear()
        Logger.d("$name: cache invalidated", tag = "KeyedTimedCache")
    }

    private fun getIfFresh(key: K): V? {
        val entry = memory[key] ?: return null
        // With ttl 60000 and an entry stored at 1000, the entry is fresh up to 60999 and stale
        // from 61000.
        @Suppress("UNCHECKED_CAST")
        return if (now() - entry.timeMillis < timeToLiveMillis) entry.value as V else null
    }
}
