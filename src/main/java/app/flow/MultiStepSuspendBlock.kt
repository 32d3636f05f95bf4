/*
 * Runs one of six suspend bodies chosen by caseIndex, reading firstArg and secondArg with casts
 * that fit that case. A mismatched argument type throws ClassCastException. The cases emit a
 * pending flow value and clear it, start tooltip observation, and execute a request while turning
 * failures into a DataFailure. The others show an action mode until a channel completes and then
 * tear it down, search prizes by competition type, or publish a selection session while it is
 * awaited.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import android.os.Looper
import com.melrorel.domain.entities.prizes.Competition
import kotlin.Pair
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import app.dispatch2.TaskDispatcher
import compose.ActionModeHolder
import compose.ActionModeItemHandler
import compose.ActionModeCallbacks
import compose.ActionModeCallbackWrapper
import compose.ChannelCloser
import app.tasks2.TaskRunnable
import app.state.FlowSource
import app.tooltip.SourceReader
import app.state.TooltipComposables
import app.compose.ComposableSlot
import app.referral.MultiStateCoroutine
import app.request.RequestCall
import app.request.DataFailure
import app.selection.SelectionItem
import app.selection.SelectionAction
import app.selection.SelectionSession
import app.network2.PrizeRepository
import network.ResponseHandler

class MultiStepSuspendBlock(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?
) {
    /**
     * Any caseIndex outside 0 to 4, negatives included, falls through to the last branch.
     */
    suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val collector = this.firstArg as FlowCollector<Any?>
                val valueRef = this.secondArg as Ref.ObjectRef<Any?>
                // NULL stands in for a pending null value and is unboxed before emitting.
                collector.emit(valueRef.element.takeIf { it !== NULL })
                // The ref is cleared after the emit, so it no longer holds the value that was just
                // sent.
                valueRef.element = null
                Unit
            }

            1 -> {
                val flow = this.firstArg as FlowSource
                val collector = this.secondArg as ComposableSlot
                TooltipComposables.observe(SourceReader(flow, 3), MultiStateCoroutine(collector, flow, null, 3))
                Unit
            }

            2 -> {
                val call = this.secondArg as RequestCall
                val result = try {
                    // Any Throwable from execute becomes a DataFailure carrying the call's counter
                    // count, so this case always returns a Pair whose second value is true.
                    call.execute(true)
                } catch (th: Throwable) {
                    DataFailure(th, call.counter().count())
                }
                Pair(result, true)
            }

            3 -> {
                val holder = this.firstArg as ActionModeHolder
                val item = this.secondArg as SelectionItem
                val channel = ChannelCloser()
                var callbacks = ActionModeCallbacks(
                    channel,
                    ActionModeItemHandler(holder, item, 0),
                    ActionModeItemHandler(holder, item, 1),
                    holder.view
                )
                // onShow can replace the callbacks; if there is no onShow or it returns null, the
                // defaults are kept.
                holder.onShow?.invoke(callbacks)?.let { callbacks = it }
                val view = holder.view
                // Off the view's looper, or when the view has no handler, the start is posted, and
                // the dispatcher is cached in showAction for reuse.
                if (Looper.myLooper() != view.handler?.looper) {
                    holder.showAction = holder.showAction ?: TaskDispatcher(holder, callbacks, channel, 24)
                    view.post(holder.showAction!!)
                } else {
                    holder.actionMode =
                        view.startActionMode(ActionModeCallbackWrapper(callbacks), 1) ?: return Unit
                }
                try {
                    // Suspends until the channel completes; the finally block runs after normal
                    // completion, an exception or cancellation.
                    channel.channel.await()
                } finally {
                    holder.scope.reset()
                    if (Looper.myLooper() != view.handler?.looper) {
                        holder.hideRunnable = holder.hideRunnable ?: TaskRunnable(holder, 16)
                        view.post(holder.hideRunnable!!)
                    } else {
                        holder.actionMode?.finish()
                    }
                    // Removes a posted show action that may not have run yet.
                    holder.showAction?.let { view.removeCallbacks(it) }
                    holder.actionMode = null
                }
                Unit
            }

            4 -> {
                val repository = this.firstArg as PrizeRepository
                return ResponseHandler.toResult(
                    repository.apiProvider.get().searchPrizesByType(
                        (this.secondArg as Competition).type,
                        "all",
                        0,
                        0
                    )
                )
            }

            else -> {
                val session = this.secondArg as SelectionSession
                val action = this.firstArg as SelectionAction
                val state = action.activeSession
                try {
                    // activeSession holds the session only while its completion is awaited, and is
                    // reset to null even if the await fails or is cancelled.
                    state.value = session
                    session.completion.await()
                } finally {
                    state.value = null
                }
                Unit
            }
        }
    }
}
