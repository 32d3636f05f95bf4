/*
 * Runs one of many unrelated suspending actions, chosen by the integer kind given at construction
 * and applied to three stored values plus the receiver passed to each call. Each branch casts
 * those values to the types it expects, so a value of the wrong type fails with ClassCastException
 * at its first cast. Some branches build further instances of this class, as kind 15 does by
 * wrapping its block in a kind-14 instance that sets a flag around the call. Several branches
 * raise a boolean state flag before a suspending call and lower it afterwards. The ticket and
 * subscription branches drive view models through updateState with loading flags around use-case
 * calls.
 */
package app.ui

import app.support.utils.Navigation
import app.dispatch.ApkUpdater
import app.dispatch.TickReconcileFailureLog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.z0_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import app.flow.e0_2
import app.flow.f1
import app.ui2.p1_2
import app.ui2.t1_2
import app.prize.ui.t0_2
import app.messages.EventTracker
import app.messages.EventType
import app.messages.EventValue
import bd.TrackEventParams
import app.slider.x_2
import app.layout.o2_2
import com.melrorel.domain.entities.BOTBEvent
import com.melrorel.domain.entities.responses.getbobwebcontext.WebContextResponse
import com.melrorel.domain.entities.ticket.STBPoint
import com.melrorel.domain.entities.ticket.Ticket
import com.melrorel.domain.entities.ticket.toEntry
import com.telmerix.corelib.autoupdate.domain.models.UpdateSession
import app.coroutines.a3_2
import app.coroutines.b2_2
import app.coroutines.c3_2
import app.coroutines.g2_2
import app.coroutines.l0_2
import app.coroutines.w_2
import androidx.compose.foundation.gestures.Orientation as x1_2
import welsara.TicketsState
import welsara.TicketsViewModel
import app.subscription.SubscriptionCheckoutViewModel
import app.ui4.e4_2
import app.ui4.i9_2
import app.ui4.j9_2
import androidx.compose.material3.SheetState as y7_2
import java.util.concurrent.CancellationException
import app.competition2.KeyedItem
import app.compose2.c1_2
import app.compose2.f3_2
import account.items.MessageType
import account.items.ShowSnackBar
import kotlin.jvm.internal.Ref
import co.touchlab.kermit.Logger
import androidx.compose.foundation.pager.PagerState as y_2
import pn.Failure
import pn.Success
import app.navigation3.NavTarget
import app.serialization.b0_2
import app.home.MainViewModelState
import app.home.ScreenItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException as CoroutineCancellation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.DisposableHandle
import y3.a0_2
import kotlinx.coroutines.channels.ProducerScope

/**
 * Suspending block shared by several call sites: [kind] selects the behaviour, while
 * [first], [second] and [third] hold the values it works on.
 */
class MultiCaseContinuation(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (Any?) -> Unit {

    /**
     * What receiver holds depends on kind (a flow collector, producer scope, coroutine scope,
     * ticket and so on); kinds that never read it ignore whatever is passed.
     */
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                // indexOf gives -1 for an absent item and takeIf turns that into null, so nothing
                // happens; an item at position 2 leads to g(2).
                val index = (first as ArrayList<*>).indexOf(second as ScreenItem).takeIf { it >= 0 }
                if (index != null) {
                    (third as y_2).g(index)
                }
            }
            // The initial session is emitted once before the polling loop, so collectors get a
            // value at once.
            1 -> {
                (receiver as FlowCollector<UpdateSession>).emit(second as UpdateSession)
                val updater = third as ApkUpdater
                // Checks for updates every second until cancelled; other failures are only logged.
                while (true) {
                    // The delay comes before each check, so the first check runs one second after
                    // emit; delay also throws when the coroutine is cancelled, which ends the
                    // loop.
                    delay(1000L)
                    try {
                        updater.checkForUpdates()
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine can stop; the broader
                        // Exception handler below would otherwise swallow it and keep looping.
                        throw e
                    } catch (e: Exception) {
                        Logger.e("Updater", e, TickReconcileFailureLog)
                    }
                }
            }
            2 -> {
                val producer = receiver as ProducerScope<*>
                z0_2.j(second as Lifecycle, ag.b_2(third as ar.c_2, producer, null, 9))
                // Once z0_2.j returns, the producer is closed with no cause, which completes the
                // produced flow normally.
                producer.close(null)
            }
            // Main.immediate skips a redispatch when the caller is already on the main thread.
            3 -> withContext(
                Dispatchers.Main.immediate,
                an.c_2(second as Lifecycle, receiver as CoroutineScope, third as Function2<*, *, *>, null),
            )
            // Kinds 4 and 5 differ only in the type of second; the handle in third may be null,
            // and the safe call then skips dispose.
            4 -> {
                (first as f0.j_2).a(second as f0.k_2)
                (third as DisposableHandle?)?.dispose()
            }
            5 -> {
                (first as f0.j_2).a(second as f0.i_2)
                (third as DisposableHandle?)?.dispose()
            }
            6 -> k1.g_2.H(t0_2(second as f3_2, 1)).collect(e0_2(4, third as z.c_2, receiver as CoroutineScope))
            7 -> {
                val event = third as BOTBEvent
                (first as EventTracker).trackEventUseCase.execute(
                    TrackEventParams(second as EventType, EventValue(event.amount)),
                    null,
                )
            }
            8 -> {
                val selectedKey = (third as MainViewModelState).selectedKey
                // indexOfFirst gives -1 when no item's key equals the selected key; with a match
                // at the third item, f(2, 0) is called.
                val index = (first as List<*>).indexOfFirst { (it as KeyedItem).key == selectedKey }
                if (index >= 0) {
                    (second as j0.x_2).f(index, 0)
                }
            }
            9 -> f1.m(second as FlowCollector<*>, (third as br.e_2).h(receiver as CoroutineScope), true)
            10 -> (second as mq.n_2).invoke(receiver as CoroutineScope, third as FlowCollector<*>)
            11 -> {
                val state = first as x_2
                // The flag stays true while coroutineScope runs, and coroutineScope returns only
                // after every child launched inside it finishes.
                state.b.value = true
                coroutineScope(t1_2(second as p1_2, state.d, third as Function2<*, *, *>, state.c, null))
                state.b.value = false
            }
            12 -> {
                val channel = third as kotlinx.coroutines.channels.ReceiveChannel<*>
                // Consumes the channel and cancels it afterwards, with the failure as cause if the loop throws.
                try {
                    // The signal values are not read; each one resets o2_2.b to false and calls
                    // z1.g_2.f.
                    for (signal in channel) {
                        o2_2.b.set(false)
                        z1.g_2.f()
                    }
                } catch (e: Throwable) {
                    // A CancellationException is passed on as the cause unchanged, while any other
                    // failure is wrapped with it as the cause; the original is then rethrown.
                    channel.cancel(
                        e as? CancellationException
                            ?: CoroutineCancellation("Channel was consumed, consumer had failed", e),
                    )
                    throw e
                }
                // Normal completion of the loop cancels the channel with no cause.
                channel.cancel(null)
            }
            13 -> {
                val spec = second as ga.p_2
                val children = (first as vn.p_2).b as List<*>
                val matching = ArrayList<da.c_2>()
                for (child in children) {
                    // Only children whose b(spec) is true are kept; with none, the flows array
                    // below is empty.
                    if ((child as da.c_2).b(spec)) {
                        matching.add(child)
                    }
                }
                val flows = matching.map { f1.g(d0.u1_2(4, null, it)) }.toList().toTypedArray()
                f1.k(ar.m(flows, 2)).collect(e0_2(5, third as ca.e_2, spec))
            }
            14 -> {
                val state = second as d0.n_2
                state.d.value = true
                try {
                    (third as suspend (g2_2) -> Unit)(receiver as g2_2)
                } finally {
                    // finally clears the flag even when the block throws or is cancelled.
                    state.d.value = false
                }
            }
            15 -> {
                val state = first as d0.n_2
                coroutineScope(
                    t1_2(second as p1_2, state.c, MultiCaseContinuation(14, null, state, third), state.b, null),
                )
            }
            16 -> (second as l0_2).invoke(am.v_2(17, receiver as c1.w_2, third as d0.s0_2))
            17 -> {
                val node = second as d0.s0_2
                val velocity = (third as w_2).a
                // The sign is -1 when node.k0 is true and 1 otherwise, so a set k0 flips the
                // velocity's direction before one component is picked.
                val scaled = a0_2.f(if (node.k0) -1.0f else 1.0f, velocity)
                // Vertical orientation takes a0_2.c of the scaled value; every other orientation
                // takes a0_2.b.
                val value = if (node.g0 == x1_2.Vertical) a0_2.c(scaled) else a0_2.b(scaled)
                node.j0.invoke(receiver as CoroutineScope, value)
            }
            18 -> (second as l0_2).invoke(am.v_2(18, receiver as a3_2, third as c3_2))
            19 -> {
                val state = second as c3_2
                // The receiver is stored in state.k before the block runs with state.l.
                state.k = receiver as g2_2
                (third as suspend (a3_2) -> Unit)(state.l)
            }
            20 -> (first as q0.p1_2).invoke(second as b2_2, (third as v2.x_2).c)
            21 -> {
                (second as Job).join()
                (third as suspend (CoroutineScope) -> Unit)(receiver as CoroutineScope)
            }
            22 -> {
                (third as c1_2).value = first as String
                ((second as b0_2).b as y7_2).g()
            }
            23 -> {
                val viewModel = first as TicketsViewModel
                viewModel.updateState(isLoading = true)
                // first throws NoSuchElementException when no ticket is a ghost.
                var ticket = viewModel.currentState().tickets.first { it.isGhost() }
                val id = third as Int?
                if (id != null) {
                    ticket = ticket.copy(id = id)
                }
                when (val result = viewModel.entryUseCase.execute(ticket.toEntry(), null)) {
                    is Success -> {
                        // With no callback given, ag.t_2 is launched on viewModelScope instead; on
                        // Success isLoading is not cleared here, while on Failure it is.
                        val onSuccess = second as (suspend (Any?) -> Unit)?
                        if (onSuccess != null) {
                            onSuccess(result.data)
                        } else {
                            viewModel.viewModelScope.launch(block = ag.t_2(viewModel, false, null, 2))
                        }
                    }
                    is Failure -> viewModel.updateState(isLoading = false)
                }
            }
            24 -> {
                // indexOf gives -1 for a ticket not in the list, and that -1 is emitted as it is.
                val index = (second as TicketsState).tickets.indexOf(third as Ticket)
                (first as TicketsViewModel).ticketIndexEvents.emit(index)
            }
            25 -> (second as TicketsViewModel).updateTicketPoint(receiver as Ticket, third as STBPoint)
            26 -> {
                val viewModel = third as SubscriptionCheckoutViewModel
                // The state is read before checkReady, and the update writes that earlier snapshot
                // with the new isReady.
                val state = viewModel.currentState()
                val ready = viewModel.checkReady()
                viewModel.updateState(state = state.copy(isReady = ready), isLoading = true)
                val result = viewModel.getWebContextUseCase.execute(Unit, null)
                if (result is Success) {
                    val context = result.data as WebContextResponse
                    val userId = context.userId
                    val hadSubscription = context.hadSubscription
                    viewModel.updateState(
                        state = viewModel.currentState().copy(userId = userId, hadSubscription = hadSubscription == true),
                        isLoading = false,
                    )
                    // A null hasSubscription counts as no subscription, so no snackbar or
                    // navigation follows.
                    if (context.hasSubscription == true) {
                        viewModel.sendEffect(
                            ShowSnackBar(
                                "You already have a subscription! Go to Premium Club section to manage it.",
                                MessageType.WARNING,
                                j9_2.Long,
                            ),
                        )
                        Navigation.navigate(viewModel, NavTarget, dd.d_2(19))
                    }
                }
                // This runs after both success and failure, so isLoading ends false, and load then
                // runs with the stored params.
                viewModel.updateState(state = viewModel.currentState().copy(), isLoading = false)
                viewModel.load(viewModel.params)
            }
            27 -> {
                // A fresh list is made on each call and handed to the collector.
                val interactions = ArrayList<Any?>()
                (second as f0.j_2).a.collect(ar.g0_2(interactions, receiver as CoroutineScope, third as e4_2, 2))
            }
            28 -> {
                val holder = first as ga.m
                // The ref is read when invoke runs, so true selects holder.c and false selects
                // holder.d at that moment.
                val source = (if ((second as Ref.BooleanRef).element) holder.c else holder.d) as f0.j_2
                source.a(third as f0.d_2)
            }
            else -> {
                // else handles every kind not listed above, including negative values and any
                // value above 28.
                val state = first as i9_2
                state.H.value = true
                coroutineScope(t1_2(second as p1_2, state.M, third as Function2<*, *, *>, state.L, null))
                state.H.value = false
            }
        }
    }
}
