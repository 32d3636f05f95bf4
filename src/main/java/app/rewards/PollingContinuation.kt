/*
 * Runs one of three suspend jobs chosen by kind and casts scope and block to the types that job
 * needs. Kind 0 repeats block until its scope is cancelled. Kind 1 runs a preferences transform
 * and sets an AtomicBoolean on the result. Any other kind lets block edit a mutable copy of the
 * preferences and returns that copy.
 */
package app.rewards

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class PollingContinuation(
    private val kind: Int,
    private val scope: Any?,
    private val block: Any?
) {
    suspend fun run(): Any? = when (kind) {
        0 -> {
            val coroutineScope = scope as CoroutineScope
            // Runs the block every 30 minutes while the scope is active
            while (coroutineScope.isActive) {
                (block as suspend () -> Any?)()
                delay(1800000L)
            }
            Unit
        }

        1 -> {
            val args = scope as Preferences
            val dispatcher = block as suspend (Preferences) -> Preferences
            val result = dispatcher(args) as MutablePreferences
            (result.b.b as AtomicBoolean).set(true)
            result
        }

        else -> {
            val args = scope as Preferences
            // The copy is a new map, so block's edits leave args itself unchanged.
            val result = MutablePreferences(args.asMap().toMutableMap(), false)
            (block as suspend (MutablePreferences) -> Any?)(result)
            result
        }
    }
}
