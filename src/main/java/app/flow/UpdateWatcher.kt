/*
 * Emits the newest upstream value on each delayMillis tick and drops values superseded between
 * ticks. Two producers in the caller's scope feed the select loop: a conflated value channel and a
 * ticker that first fires one delay after start. Upstream nulls travel as the NULL marker.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.selects.select

class UpdateWatcher<T>(
    val delayMillis: Long,
    val flow: Flow<T>
) {
    suspend fun CoroutineScope.watch(collector: FlowCollector<T>) {
        // Conflated channel that only keeps the latest upstream value
        val values = produce<Any>(capacity = Channel.CONFLATED) {
            flow.collect { value -> send(value ?: NULL) }
        }
        var lastValue: Any? = null
        // Rendezvous ticker firing every delayMillis
        val ticker = produce<Unit>(capacity = 0) {
            delay(delayMillis)
            while (true) {
                channel.send(Unit)
                delay(delayMillis)
            }
        }
        while (lastValue !== DONE) {
            select<Unit> {
                values.onReceiveCatching { result ->
                    result
                        .onSuccess { lastValue = it }
                        .onFailure {
                            // Upstream failure is rethrown. A normal close stops the ticker and
                            // sets DONE, which ends the loop and discards any pending value.
                            it?.let { cause -> throw cause }
                            ticker.cancel()
                            lastValue = DONE
                        }
                }
                ticker.onReceive {
                    // A tick with nothing new does nothing. Clearing lastValue keeps a value from
                    // being emitted twice.
                    val value = lastValue ?: return@onReceive
                    lastValue = null
                    @Suppress("UNCHECKED_CAST")
                    collector.emit((if (value === NULL) null else value) as T)
                }
            }
        }
    }
}
