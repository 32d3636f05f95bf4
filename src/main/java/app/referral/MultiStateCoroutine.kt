/*
 * Runs one of many unrelated coroutine bodies through a single suspend entry point, chosen by the
 * integer kind fixed at construction. Each body casts the three captured values and the invocation
 * argument to the types it needs, so passing the wrong types for a kind fails with
 * ClassCastException. Some branches collect flows until cancelled, such as snapshot,
 * lifecycle-gated and event flows. Others do one-shot UI work like paging, showing a sheet or
 * scrolling, and a few manage resources: PDF rendering and teardown, a file watcher per directory,
 * and a store's read and update path.
 */
package app.referral

import actions.TooltipAction
import actions.ValueAction
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.InputEvent
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.raffle2.CoroutineBlock
import com.melrorel.domain.entities.UserDetails
import com.telmerix.corelib.domain.models.telvonex.TelvonexSessionResponseDto
import com.telmerix.corelib.domain.models.telvonex.UserResponse
import competition.CompetitionViewModel
import app.home.LifestyleCompetitionUiState
import app.home.RaffleState
import app.subscription2.TimeBetween
import effects.PagerValueProvider
import gamification.GamificationViewModel
import handlers.EventScrollHandler
import java.io.File
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import loader.ItemsLoader
import outcome.SuccessResult
import pdf.PdfDocument
import pdf.PdfPage
import pdf.RenderedPage
import profile.ProfileViewModel
import screen.ScreenViewModel
import tasks.LaunchedTask
import app.lifestyle.ScreenEvents

/**
 * Suspend blocks selected by [kind]. [first], [second] and [third] hold what each block
 * captures; some blocks take the invocation argument in place of one of them.
 */
class MultiStateCoroutine(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Returns Unit for most kinds; kinds 6, 11, 14 and 20 return whatever the delegated call or
     * awaited value yields, and every kind outside 0 to 28 falls through to the competition timer
     * branch.
     */
    override suspend fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // distinctUntilChanged drops repeated values, so the collector runs only when the
                // snapshot value really changes; collect suspends for as long as the calling
                // coroutine lives.
                snapshotFlow(PagerValueProvider(first, 1))
                    .distinctUntilChanged()
                    .collect(ar.e0_2(10, second, third))
                Unit
            }
            // The captured scope is cancelled only after the block returns normally; if the block
            // throws, the cancel line is never reached.
            1 -> {
                (first as suspend (Any?) -> Any?).invoke(second)
                (third as CoroutineScope).cancel(i1.d_2())
                Unit
            }
            2 -> {
                val scope = arg as CoroutineScope
                // A single holder is passed to the collector, so every emission sees the same
                // reference and can read what an earlier emission stored there.
                val previous = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                snapshotFlow(second as () -> Any?).collect(ar.g0_2(previous, scope, third, 3))
                Unit
            }
            3 -> {
                (second as mq.n_2).invoke((third as i1.n_2).n, arg as i1.p0_2)
                Unit
            }
            4 -> {
                // The argument must be a Pair; its first part is forwarded as the input and its
                // second as the extra value.
                val (input, value) = arg as Pair<*, *>
                (second as mq.o_2).invoke((third as i1.n_2).n, input as i1.p0_2, value)
                Unit
            }
            5 -> {
                val visible = second as MutableStateFlow<Boolean>
                val tooltipState = third as h1.cc_2
                try {
                    // The flag is raised before the suspending call, so observers see it for the
                    // whole time the call runs.
                    visible.value = true
                    tooltipState.c(MutatePriority.PreventUserInput)
                } finally {
                    // This check is in finally, so it is made whether the call above returns,
                    // throws or is cancelled; collectLatest restarts the action on each new flag
                    // value.
                    if (tooltipState.b()) {
                        visible.collectLatest(TooltipAction(2, null, tooltipState))
                    }
                }
                Unit
            }
            6 -> {
                val scope = arg as CoroutineScope
                // A payload that is not a List fails the cast before any loading starts.
                val items = (third as SuccessResult).data as List<*>
                (second as ItemsLoader).load(items, scope)
            }
            7 -> {
                val pagerState = first as m0.y_2
                val raffle = second as RaffleState
                // Only an active raffle moves the pager; the page is the section's enum ordinal,
                // so the third declared section selects page 2.
                if (raffle.active) {
                    val page = raffle.section.ordinal
                    if ((third as h1.y7_2).e()) {
                        pagerState.g(page)
                    } else {
                        pagerState.r(page)
                    }
                }
                Unit
            }
            8 -> {
                val sheetState = third as h1.y7_2
                // For an active raffle the task is launched on the captured scope and this block
                // returns at once; otherwise d() runs directly in this coroutine.
                if ((first as RaffleState).active) {
                    (second as CoroutineScope).launch(block = LaunchedTask(sheetState, null, 12))
                } else {
                    sheetState.d()
                }
                Unit
            }
            // collectLatest cancels a handler still working on an older event as soon as a newer
            // event arrives.
            9 -> {
                (first as ScreenViewModel).events.collectLatest(EventScrollHandler(second, third, null))
                Unit
            }
            10 -> {
                // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and
                // restarts when it comes back; the invocation argument goes to the action that
                // handles each value.
                callbackFlow<Any?>(CoroutineBlock(4, null, second))
                    .flowWithLifecycle(third as Lifecycle, Lifecycle.State.STARTED)
                    .collectLatest(ValueAction(20, null, arg))
                Unit
            }
            11 -> (second as k1.i2_2).invoke(arg as CoroutineScope, third as k1.v0_2)
            12 -> {
                val flow = third as Flow<Any?>
                val context = second as CoroutineContext
                // With no extra context the flow is collected in the caller's coroutine; any other
                // context is switched to first, so emissions are handled there.
                if (context == EmptyCoroutineContext) {
                    flow.collect(k1.e3_2(arg, 0))
                } else {
                    withContext<Any?>(context, CoroutineBlock(flow, arg, null, 5))
                }
                Unit
            }
            13 -> {
                val state = first as l0.d0_2
                try {
                    // k is set to true only if the animation to 0 completes without throwing or
                    // being cancelled.
                    state.p.animateTo(0f, second as AnimationSpec<Float>, block = l0.c0_2(third, state, 1))
                    state.k.value = true
                } finally {
                    // In finally, so e(false) runs on completion, failure and cancellation alike.
                    state.e(false)
                }
                Unit
            }
            14 -> {
                val scope = arg as CoroutineScope
                // Main.immediate runs the block without redispatch when already on the main
                // thread; await suspends until the result is ready and rethrows any failure of the
                // block.
                scope.async<Any?>(Dispatchers.Main.immediate, block = ma.o_2(third, second, null, 1)).await()
            }
            15 -> {
                val node = first as n0.g_2
                val responder = node.K
                val bounds = n0.f_2(node, second, third)
                // Nothing is queued when the area is null or b1 returns true for it; the coroutine
                // then continues at once.
                val rect = bounds.invoke() as h2.f_2?
                if (rect != null && !responder.b1(rect)) {
                    // The caller stays suspended until its queued request is resumed or cancelled.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = d0.g_2(bounds, continuation)
                        val queue = responder.P
                        val requests = queue.a
                        // The area is read again inside the suspension; if it has become null the
                        // caller resumes without queueing anything.
                        val target = bounds.invoke() as h2.f_2?
                        if (target == null) {
                            continuation.resume(Unit)
                        } else {
                            // The cancellation handler is registered before the request is queued,
                            // so a cancellation at any later point reaches it together with the
                            // queue.
                            continuation.invokeOnCancellation(am.v_2(16, queue, request))
                            var inserted = false
                            // Scans queued requests from the highest index down to 0, comparing
                            // the result of target.e(other) with the new area and with the queued
                            // one.
                            for (index in (0 until requests.c).reversed()) {
                                val other = (requests.a[index] as d0.g_2).a.invoke() as h2.f_2?
                                if (other != null) {
                                    val intersection = target.e(other)
                                    if (intersection == target) {
                                        // The new area lies inside a queued one: queue it right after that one
                                        requests.a(index + 1, request)
                                        inserted = true
                                        break
                                    }
                                    if (intersection != other) {
                                        val interrupted = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                        var last = requests.c - 1
                                        if (last <= index) {
                                            while (true) {
                                                (requests.a[index] as d0.g_2).b.cancel(interrupted)
                                                if (last == index) {
                                                    break
                                                }
                                                last++
                                            }
                                        }
                                    }
                                }
                            }
                            // When no queued area matched, the request is inserted at index 0.
                            if (!inserted) {
                                requests.a(0, request)
                            }
                            // c1(0L) is called only while S is false, so a later request does not
                            // start it a second time.
                            if (!responder.S) {
                                responder.c1(0L)
                            }
                        }
                    }
                }
                Unit
            }
            16 -> {
                val deadline = first as LocalDateTime?
                val remaining = third as MutableState<TimeBetween?>
                // Ticks every 100 ms until the deadline has passed
                while (true) {
                    // now is read once per tick and every part is measured from it, so the parts
                    // describe the same instant.
                    val now = LocalDateTime.now()
                    val value = if (deadline != null) {
                        // isBefore is strict, so exactly at the deadline every part is zero and
                        // the null comes one tick later.
                        if (deadline.isBefore(now)) {
                            null
                        } else {
                            // Each unit is the whole count left after removing the larger ones:
                            // with 1 day 2 h 5 min 7.345 s left this gives 1, 02, 05, 07 and 34;
                            // under one day the days text is null.
                            val days = ChronoUnit.DAYS.between(now, deadline)
                            val daysText = days.takeIf { it > 0L }?.toString()
                            val afterDays = now.plusDays(days)
                            val hours = ChronoUnit.HOURS.between(afterDays, deadline)
                            val hoursText = (if (hours < 10L) "0" else "") + hours
                            val afterHours = afterDays.plusHours(hours)
                            val minutes = ChronoUnit.MINUTES.between(afterHours, deadline)
                            val minutesText = (if (minutes < 10L) "0" else "") + minutes
                            val afterMinutes = afterHours.plusMinutes(minutes)
                            val seconds = ChronoUnit.SECONDS.between(afterMinutes, deadline)
                            val secondsText = (if (seconds < 10L) "0" else "") + seconds
                            val centis = ChronoUnit.MILLIS.between(afterMinutes.plusSeconds(seconds), deadline) / 10
                            // The remainder after whole seconds is under 1000 ms, so centis is
                            // below 100; %02d pads it, e.g. 5 becomes 05.
                            val centisText = String.format(Locale.getDefault(), "%02d", centis % 100)
                            TimeBetween(daysText, hoursText, minutesText, secondsText, centisText)
                        }
                    } else {
                        null
                    }
                    remaining.value = value
                    // Once the deadline has passed the callback runs and the loop ends; a null
                    // deadline also stores null but keeps ticking.
                    if (remaining.value == null && deadline != null) {
                        (second as () -> Unit).invoke()
                        return Unit
                    }
                    delay(100L)
                }
            }
            17 -> {
                val page = third as PdfPage
                // The page mutex serialises rendering of this page, so the bitmap, isRendered and
                // state are updated together.
                page.mutex.withLock {
                    var bitmap: Bitmap? = null
                    // use closes the opened PDF page even when rendering throws.
                    page.renderer.openPage(page.pageIndex).use { pdfPage ->
                        val size = page.size
                        val created = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(created)
                        canvas.drawColor(-1)
                        canvas.drawBitmap(created, 0.0f, 0.0f, null)
                        bitmap = created
                        pdfPage.render(created, null, null, 1)
                    }
                    page.isRendered = true
                    // On the normal path bitmap was assigned inside use, so this cast does not
                    // fail; if rendering throws, this line is not reached.
                    page.state.value = RenderedPage(page.key, bitmap as Bitmap)
                }
                Unit
            }
            18 -> {
                val document = third as PdfDocument
                // Each page's job is cancelled and awaited before the page is recycled, and the
                // renderer and then the descriptor are closed only after every page.
                for (page in document.pages) {
                    page.job?.cancelAndJoin()
                    page.recycle()
                }
                document.renderer.close()
                document.descriptor.close()
                Unit
            }
            19 -> {
                val store = third as r5.c0_2
                val collector = arg as FlowCollector<Any?>
                // The current state is read on the store's own context before anything is emitted.
                val state = withContext<Any?>(store.c.coroutineContext, r5.p_2(store, null, 2)) as r5.i1_2
                // A d_2 state emits its value first and goes on to updates; j1_2 and b1_2 end in
                // an exception, n0_2 ends the flow silently, and any other state goes straight to
                // updates.
                if (state is r5.d_2) {
                    collector.emit(state.b)
                } else {
                    if (state is r5.j1_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    if (state is r5.b1_2) {
                        throw state.b
                    }
                    if (state is r5.n0_2) {
                        return Unit
                    }
                }
                val updates = ar.z_2(r5.p_2(store, null, 0), store.h.b as ar.q1_2)
                val filtered = ar.i0_2(0, updates, am.e_2(2, 4, null))
                // Later values are mapped with the initial state and all emitted after it.
                val mapped = ar.z_2(filtered, ValueAction(25, null, state))
                collector.emitAll(ar.x_2(ar.m(mapped, 4), r5.q_2(store, null)))
                Unit
            }
            20 -> {
                val store = second as r5.c0_2
                val scope = arg as CoroutineScope
                // ack travels inside the message, and this call returns whatever value ack is
                // later completed with.
                val ack = CompletableDeferred<Any?>()
                val message = r5.p0_2(third as suspend (Any?) -> Any?, ack, store.h.m(), scope.coroutineContext)
                val actor = store.l
                // trySend never suspends; a closed channel rethrows its close cause, or a closed
                // error when it was closed without one.
                val result = (actor.c as SendChannel<Any?>).trySend(message)
                if (result.isClosed) {
                    throw result.exceptionOrNull() ?: et.t_2("Channel was closed normally")
                }
                // Past the closed check, any other failed send fails this check with
                // IllegalStateException.
                check(result.isSuccess)
                // Only the first pending message starts the consumer
                if (((actor.d as m0.w_2).b as AtomicInteger).getAndIncrement() == 0) {
                    (actor.a_3 as CoroutineScope).launch(block = CoroutineBlock(19, null, actor))
                }
                ack.await()
            }
            21 -> {
                val producer = arg as ProducerScope<Unit>
                val file = third as File
                val listener = b2.z_2(10, file, producer)
                // The file needs a parent directory; a bare name without one throws
                // NullPointerException here.
                val parentFile = file.parentFile!!
                val path = parentFile.canonicalFile.path
                // Observers are kept per canonical directory under a lock, so files in the same
                // directory share one, and watching starts only when its first listener is added.
                synchronized(r5.a1_2.b) {
                    val observers = r5.a1_2.c
                    val observer = observers.getOrPut(path) { r5.a1_2(path) } as r5.a1_2
                    observer.a.add(listener)
                    if (observer.a.size == 1) {
                        observer.startWatching()
                    }
                }
                val registration = r5.y0_2(0, path, listener)
                // One Unit is sent at once so collectors get a first signal before any change
                // happens.
                producer.send(Unit)
                // awaitClose keeps the producer open until the collector cancels, then runs the
                // block built from the registration.
                producer.awaitClose(r3.j0_2(registration, 2))
                Unit
            }
            22 -> {
                val details = second as UserDetails?
                if (details != null) {
                    val form = third as ProfileViewModel
                    form.setFirstName(details.firstName)
                    form.setLastName(details.lastName)
                    form.setEmail(details.email)
                    // The fields are set first, so cancelling during the one second delay only
                    // skips validation; a blank email is never validated.
                    if (details.email.isNotBlank()) {
                        delay(1000L)
                        form.validate()
                    }
                }
                Unit
            }
            23 -> {
                (first as a2.b_2).u(second, third as CoroutineScope)
                Unit
            }
            24 -> {
                val history = second as MutableState<List<*>>
                // Takes the entry just below the top, so history needs at least two entries; with
                // one the index is -1 and the lookup throws.
                val target = history.value[history.value.size - 2] as androidx.navigation.NavBackStackEntry
                (first as z.c1_2).O((third as k1.k1_2).h(), target)
                Unit
            }
            25 -> {
                val avatarUrl = (second as GamificationViewModel).avatarUrl
                val user = arg as UserResponse?
                if (user?.avatarId?.startsWith("https://") == true) {
                    avatarUrl.emit(user.avatarId ?: "")
                } else {
                    val settings = (third as TelvonexSessionResponseDto).settings
                    avatarUrl.emit((settings?.dynamicImageDomain ?: "") + "avatar/" + (user?.avatarId ?: ""))
                }
                Unit
            }
            26 -> {
                (first as v8.b_2).a.c(second as Uri, third as InputEvent?)
                Unit
            }
            27 -> {
                val node = second as w0.k_2
                // O runs in finally, after N and a(node), even when either throws or the coroutine
                // is cancelled.
                try {
                    node.N?.invoke()
                    (third as x0.e_2).a(node)
                } finally {
                    node.O?.invoke()
                }
                Unit
            }
            28 -> {
                val listState = second as j0.x_2
                (first as h1.y7_2).d()
                // The offset passed is 2 when the UI state has a header and 1 otherwise; the list
                // scrolls there with zero offset after the sheet's d() call.
                val index = ScreenEvents.targetIndex(listState, if ((third as LifestyleCompetitionUiState).header != null) 2 else 1)
                listState.f(index, 0)
                Unit
            }
            else -> {
                // Every unmatched kind lands here; collectLatest drops work on an old tick once
                // the next tick arrives.
                val viewModel = second as CompetitionViewModel
                val scope = arg as CoroutineScope
                viewModel.timer.ticksUntil(third as LocalDateTime, scope).collectLatest(w8.f_2(4, null, viewModel))
                Unit
            }
        }
    }
}
