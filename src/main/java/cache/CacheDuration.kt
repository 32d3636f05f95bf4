package cache

/**
 * How long a use case may serve its last result before it asks the server again. [lastChecked]
 * is the time (System.currentTimeMillis) of the last request; 0 until the first one.
 */
class CacheDuration(val interval: Long) {

    var lastChecked: Long = 0L

    /** True while the last request is younger than [interval]. */
    fun isFresh(now: Long = System.currentTimeMillis()): Boolean =
        lastChecked != 0L && now - lastChecked <= interval
}
