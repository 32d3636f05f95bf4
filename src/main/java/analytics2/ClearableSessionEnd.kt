package analytics2

/** A session-end signal whose pending end requests can all be dropped at once (SessionEndSignal). */
interface ClearableSessionEnd {
    fun clear()
}
