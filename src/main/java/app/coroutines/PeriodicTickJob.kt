/*
 * Runs one of four suspending jobs chosen by kind. The constructor that takes an AnimatedHolder
 * fixes kind 3, and the other takes kind from its caller. Kind 0 passes the Long to a callback
 * host as a packed offset. Kind 1 runs gesture detection with a press callback for an action. Kind
 * 2 loops while its scope is active, pushes a new countdown state whenever the formatted text
 * changes, and stops once that text is empty. Any other kind animates the holder's animatable
 * toward the Long value with the config's spec.
 */
package app.coroutines

import java.time.Duration
import java.time.Instant

import actions.Action
import animation.AnimatedValue
import animation.EndReason
import countdown.CountdownModel
import countdown.CountdownState
import geometry.PackedOffset
import gestures.AnimatedHolder
import gestures.AnimationConfig
import gestures.PressCallback
import pointer.InputScope
import store.StateUpdates
import tasks.TaskScope
import tasks.Tasks
import units.PackedValue

class PeriodicTickJob : suspend (Any?) -> Any? {
    val kind: Int
    val input: Any?
    val deadline: Long
    var receiver: Any?

    constructor(countdown: AnimatedHolder, expiredAt: Long, sliderState: AnimationConfig) {
        this.kind = 3
        this.receiver = countdown
        this.deadline = expiredAt
        this.input = sliderState
    }

    constructor(chatSession: Any?, sessionId: Long, kind: Int) {
        this.kind = kind
        this.input = chatSession
        this.deadline = sessionId
        this.receiver = null
    }

    override suspend fun invoke(scopeArg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val scope = scopeArg as TaskScope
                val settings = this.input as CallbackHost
                settings.onEvent(scope, PackedOffset(this.deadline))
                return Unit
            }

            1 -> {
                val pointerScope = scopeArg as InputScope
                val id = this.input as Action
                val callback = PressCallback(id, 2, this.deadline)
                GestureDetector.detect(pointerScope, callback, null, null, 14)
                return Unit
            }

            2 -> {
                val state = this.input as CountdownModel
                val scope = scopeArg as TaskScope
                while (Tasks.isActive(scope)) {
                    val cd = state.formatCountdown(this.deadline)
                    // Pushes only when the text changes, so an unchanged countdown causes no state
                    // update on a tick.
                    if (cd != (state.currentState() as CountdownState).countdownText) {
                        StateUpdates.push(
                            state,
                            CountdownState.withChanges(state.currentState() as CountdownState, null, null, null, null, false, 0L, cd, 63),
                            null,
                            null,
                            false,
                            14
                        )
                    }
                    // An empty text ends the loop, and it has already been pushed if it differed
                    // from the current one.
                    if (cd.length == 0) break
                    // The deadline is read as epoch seconds, so this value turns negative once the
                    // deadline has passed.
                    val sec = Duration.between(Instant.now(), Instant.ofEpochSecond(this.deadline)).seconds
                    // Refresh every second during the last day, otherwise every minute
                    val delayMs = if (sec in 1L..<86400L) 1000L else 60000L
                    Tasks.pause(delayMs)
                }
                return Unit
            }

            else -> {
                val config = this.input as AnimationConfig
                val holder = this.receiver as AnimatedHolder
                val result = AnimatedValue.animateTowards(holder.animatable, PackedValue(this.deadline), config.spec, null, 12)
                val endReason = result.endReason
                val boundReached = EndReason.BoundReached
                return Unit
            }
        }
    }
}
