package androidx.lifecycle

// Forwards the event to the registry, at most once.
class PendingEventRunnable(
    @JvmField val registry: LifecycleRegistry,
    @JvmField val event: Lifecycle.Event
) : Runnable {
    @JvmField
    var dispatched = false
    override fun run() {
        if (!dispatched) {
            registry.handleLifecycleEvent(event)
            // Set only after dispatch, so a throwing handleLifecycleEvent leaves the runnable
            // retryable.
            dispatched = true
        }
    }

}
