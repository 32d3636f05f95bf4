package app.installer

import java.util.Collections

/**
 * The install sessions SessionInstaller knows of: the one in progress, the ones it abandoned or
 * replaced (whose late statuses are dropped) and the ones whose terminal status was routed.
 */
class PendingSessions {
    /** Sessions abandoned or replaced by a newer install. */
    val sessionIds: MutableSet<Int> = Collections.synchronizedSet(HashSet())

    val supersededIds: Set<Int>
        get() = sessionIds

    /** The session of the install in progress, null before the first one. */
    @Volatile
    var currentSessionId: Int? = null

    val activeSessionId: Int?
        get() = currentSessionId

    val seenSessions = SeenSessions()

    class SeenSessions {
        val ids: MutableSet<Int> = Collections.synchronizedSet(HashSet())
    }
}
