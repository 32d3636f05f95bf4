/*
 * Runs one of four suspend bodies chosen by kind, casting the untyped receiver and source to what
 * that branch expects. Kind 0 reruns a touch block while its context stays active and waits for
 * all pointers to lift between runs. Kind 1 yields values from a producer into a sequence. Kind 2
 * watches events and stores a Completed, Released or Canceled result in a shared ObjectRef. Any
 * other kind waits for a first press and calls the listener's press and release hooks. The
 * secondary constructors fix kind 0 or 2 and store the context or pass in extra, which the
 * matching branch casts back.
 */
package app.coroutines

import app.pointer.TouchPass
import app.pointer.TouchScope
import app.pointer.isOutOfBounds
import app.pointer.isReleased
import app.press.PressListener
import kotlin.sequences.SequenceScope as ValueSink
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive

class LaunchBlock(
    private val kind: Int,
    private val source: Any?,
) {
    /**
     * Holds the CoroutineContext for kind 0 or the TouchPass for kind 2, and stays null when only
     * the primary constructor runs.
     */
    private var extra: Any? = null

    constructor(context: CoroutineContext, block: suspend TouchScope.() -> Unit) : this(0, block) {
        extra = context
    }

    constructor(pass: TouchPass, outcome: Ref.ObjectRef<Any?>) : this(2, outcome) {
        extra = pass
    }

    suspend operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val coroutineContext = extra as CoroutineContext
                val scope = receiver as TouchScope
                val block = source as suspend TouchScope.() -> Unit

                // The context is checked before each run, so a block that returns normally is
                // started again after release until the context becomes inactive.
                while (coroutineContext.isActive) {
                    try {
                        block(scope)
                        scope.awaitAllReleased(TouchPass.Final)
                    } catch (e: CancellationException) {
                        // Only an inactive context propagates the cancellation; otherwise wait for all pointers to lift and start over.
                        if (!coroutineContext.isActive) {
                            throw e
                        }
                        scope.awaitAllReleased(TouchPass.Final)
                    }
                }
            }
            1 -> {
                val sink = receiver as ValueSink
                val next = source as () -> Any?
                var item = next()
                // A null from next ends the sequence, so null can never be yielded as an element,
                // and a first null yields nothing.
                while (item != null) {
                    sink.yield(item)
                    item = next()
                }
            }
            2 -> {
                // Records in outcome how the press ended.
                val outcome = source as Ref.ObjectRef<Any?>
                val scope = receiver as TouchScope
                while (true) {
                    val event = scope.awaitEvent(extra as TouchPass)
                    val changes = event.changes
                    // Release of every change is checked before the event type or consumption, and
                    // the first change is kept as the completing one.
                    if (changes.all { it.isReleased() }) {
                        outcome.element = Completed(changes[0])
                        return
                    }
                    if (event.type == 2) {
                        outcome.element = Released
                        return
                    }
                    // A change already consumed, or one outside the host size widened by
                    // touchPadding, cancels the press.
                    if (changes.any { it.isConsumed() || it.isOutOfBounds(scope.host.size, scope.touchPadding()) }) {
                        outcome.element = Canceled
                        return
                    }
                    // After the requested pass, the Final pass is also awaited, and consumption
                    // seen there cancels as well.
                    val finalEvent = scope.awaitEvent(TouchPass.Final)
                    if (finalEvent.changes.any { it.isConsumed() }) {
                        outcome.element = Canceled
                        return
                    }
                }
            }
            else -> {
                val listener = source as PressListener
                val scope = receiver as TouchScope
                val down = scope.awaitFirstPress()
                listener.onPress()
                // Wait until the first pointer is no longer pressed.
                while (true) {
                    val event = scope.awaitEvent(TouchPass.Main)
                    // Matching by id means other pointers do not end the wait, and the loop also
                    // ends when the first pointer's change is absent from the event.
                    if (!event.changes.any { it.id == down.id && it.pressed }) {
                        break
                    }
                }
                listener.onRelease()
            }
        }
    }
}
