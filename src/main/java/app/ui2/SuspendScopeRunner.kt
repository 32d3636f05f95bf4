/*
 * Registers the current coroutine's Job with the holder and runs a suspend action while holding
 * the holder's mutex. The registration is cleared and the mutex released even when the action
 * throws.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class SuspendScopeRunner(
    private val host: UserInputMode,
    private val holder: ScopeHolder,
    private val action: suspend (Any?) -> Any?,
    private val argument: Any?,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        // The !! throws if the scope's context has no Job.
        val job = scope.coroutineContext[Job]!!
        val registration = ScopeRegistration(host, job)
        holder.attach(registration)
        val mutex = holder.mutex
        mutex.lock()
        try {
            return action(argument)
        } finally {
            // Clear the registration only while it is still the current one
            val reference = holder.reference
            // The compare-and-set is retried while the reference still holds this registration.
            // The loop stops once another registration has replaced it.
            while (!reference.compareAndSet(registration, null)) {
                if (reference.get() !== registration) break
            }
            mutex.unlock(null)
        }
    }
}
