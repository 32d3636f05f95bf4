/*
 * Runs one of many suspend bodies through a single function object: caseIndex picks the body, and
 * four untyped slots (receiver, scope, job, state) plus captured carry that body's inputs. Each
 * call to invoke first asks create for a fresh instance that copies the slots and, for most cases,
 * stores the invoke argument in one slot. It then starts invokeSuspend on that copy with the
 * caller's continuation. invokeSuspend casts the slots back to the types its case expects, so a
 * slot holding anything else fails with a ClassCastException. The bodies cover mutex-serialized
 * view-model updates, a lifecycle-gated block, drag loops, shared recomposer bookkeeping,
 * change-driven flow emission, text input sessions, predictive back handling, and reward ticket
 * and referral updates; cases 13 to 16 delegate to member functions.
 */
@file:Suppress("UNCHECKED_CAST")

package app.rewards

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import app.home.HomeViewModel
import app.home.PrizeLoadingCoroutine
import app.result.ApiFailure
import app.result.ApiSuccess
import com.melrorel.domain.entities.responses.raf.RafUserDetailsResponse
import com.melrorel.domain.entities.responses.rewardsearch.RewardTicket
import com.melrorel.domain.entities.responses.rewardsearch.RewardTicketResponse
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Several coroutine bodies merged into one class; [caseIndex] selects which body runs and the
 * remaining fields hold the values that body captured.
 */
class RewardsCoroutine private constructor(
    val caseIndex: Int,
    val captured: Any?,
) : (Any?, Continuation<Any?>) -> Any? {

    /**
     * Filled by the five-value constructor, or by create from the invoke argument in cases 2, 12
     * and 17. The bodies for 2, 4, 7 to 10, 12 and the default case read it.
     */
    var receiver: Any? = null
    /**
     * Set by the four- and five-value constructors, by the case-17 constructor to the session, and
     * by create to the invoke argument in cases 3 and 5.
     */
    var scope: Any? = null
    /**
     * Set by the typed constructors for cases 0, 1 and 17 and by the three- to five-value
     * constructors. In cases 11 and 13, create sets it to the invoke argument, which updateState
     * reads as the ticket response.
     */
    var job: Any? = null
    /**
     * Set by every multi-value constructor. In cases 6, 14 and 15, create sets it to the invoke
     * argument, which those bodies read as the collector, the ticket response or the parent scope.
     */
    var state: Any? = null

    /**
     * Every constructor accepts completion but none stores it; a body resumes the continuation
     * passed to invoke. Cases 6, 14 and 15 use this form, so only captured is set and create puts
     * the invoke argument into state.
     */
    constructor(caseIndex: Int, completion: Continuation<*>?, captured: Any?) : this(caseIndex, captured)

    /**
     * Case 0 puts the view model into job and the reducer into captured, matching what create
     * copies back.
     */
    constructor(
        viewModel: BaseViewModel<UiState>,
        reducer: Function1<UiState, UiState>,
        completion: Continuation<*>?,
    ) : this(0, reducer) {
        job = viewModel
    }

    /**
     * Case 1 puts the lifecycle into job, the parent scope into state and the block into captured.
     */
    constructor(
        lifecycle: Lifecycle,
        parentScope: CoroutineScope,
        block: Function2<*, *, *>,
        completion: Continuation<*>?,
    ) : this(1, block) {
        job = lifecycle
        state = parentScope
    }

    /**
     * Case 17 has no branch of its own in create or invokeSuspend, so it runs the default branch,
     * which expects exactly these slot assignments.
     */
    constructor(
        session: c3.z0_2,
        onRequest: Function1<Any?, Any?>?,
        textInputHolder: z0.b_2,
        sessionConfig: z0.m,
        completion: Continuation<*>?,
    ) : this(17, sessionConfig) {
        scope = session
        state = onRequest
        job = textInputHolder
    }

    /**
     * The generic constructors fill slots from the right: the last value always goes to captured
     * and earlier ones to state, job, scope and receiver in that order. This lets create copy an
     * instance by passing its slots back in the same order.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, second) {
        state = first
    }

    /**
     * Three values go to job, state, then captured.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) : this(caseIndex, third) {
        job = first
        state = second
    }

    /**
     * Four values go to scope, job, state, then captured.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) : this(caseIndex, fourth) {
        scope = first
        job = second
        state = third
    }

    /**
     * Five values fill every slot. create uses this form for cases 4 and 7 to 10, where the copy
     * keeps identical slots and the invoke argument is dropped.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) : this(caseIndex, fifth) {
        receiver = first
        scope = second
        job = third
        state = fourth
    }

    /**
     * Case 16 body: state is the target, job is cast to z.c1_2 and captured is the transition. It
     * retargets when b.value differs, waits when d still differs, returns early when c.value
     * already equals the target, and otherwise prepares the record in o before the closing calls.
     */
    suspend fun formatter(): Any? {
        val transition = captured as z.v1
        val targetState = this.state
        val seekableState = job as z.c1_2
        val currentTarget = seekableState.b.value
        // b.value is overwritten only when the target changed, after the previous value has been
        // passed to B. A repeated call with the same target skips this block.
        if (targetState != currentTarget) {
            z.c1_2.H(seekableState)
            seekableState.Q(0f)
            transition.p(targetState)
            transition.n(0L)
            seekableState.B(currentTarget)
            seekableState.b.value = targetState
        }
        // d is read while holding mutex k, so the read is ordered with any code that takes the
        // same lock.
        val composedTarget = seekableState.k.withLock { seekableState.d }
        if (targetState != composedTarget) {
            // Wait for the next frame before continuing.
            if (seekableState.m == Long.MIN_VALUE) {
                k1.g_2.u(coroutineContext).g(seekableState.p)
            } else {
                seekableState.L()
            }
            z.c1_2.K(seekableState)
        }
        val fraction = seekableState.i
        // If c.value already equals the target, nothing more is done: neither the record setup nor
        // the closing calls run.
        if (seekableState.c.value == targetState) return Unit
        // A fraction h() of 1 or more skips the record setup and goes straight to the closing
        // calls.
        if (fraction.h() < 1f) {
            var animation = seekableState.o
            // An existing record with a null b is reused untouched. It is rebuilt when absent or
            // when b is set.
            if (animation == null || animation.b != null) {
                val spec = animation?.b
                var velocitySpec = z.c1_2.s
                // With a previous record and a spec, spec.s derives velocitySpec, starting from
                // the record's f if present, else the default z.c1_2.s.
                if (animation != null && spec != null) {
                    val previousVelocity = animation.f
                    if (previousVelocity != null) {
                        velocitySpec = previousVelocity
                    }
                    velocitySpec = spec.s(animation.a, animation.e, z.c1_2.t, velocitySpec) as z.l_2
                } else if (animation != null && animation.a != 0L) {
                    val duration = animation.g
                    val seconds = (if (duration == Long.MIN_VALUE) seekableState.f else duration) / 1e9f
                    if (seconds > 0f) {
                        velocitySpec = z.l_2(1f / seconds)
                    }
                }
                if (animation == null) {
                    animation = z.v0_2()
                }
                val initialVelocity = animation.e
                // The record is reset: b and c are cleared, d and slot 0 of e get the current
                // fraction, a becomes 0 and g becomes the total duration f.
                animation.b = null
                animation.c = false
                animation.d = fraction.h()
                initialVelocity.e(0, fraction.h())
                val totalDuration = seekableState.f
                animation.g = totalDuration
                animation.a = 0L
                animation.f = velocitySpec
                // h is the remaining share of the total. Fraction 0.25 with f of 400,000,000 gives
                // (1 - 0.25) * 400,000,000 = 300,000,000, rounded to a Long.
                animation.h = ((1.0 - fraction.h()) * totalDuration).roundToLong()
                seekableState.o = animation
            }
        }
        // The closing calls run in this order and end with Q(0f), the same call made when the
        // target first changed.
        z.c1_2.I(seekableState)
        seekableState.B(targetState)
        z.c1_2.J(seekableState)
        seekableState.Q(0f)
        return Unit
    }

    /**
     * Each call builds a fresh copy through create, so repeated or concurrent calls do not share
     * slot writes, then runs that copy's invokeSuspend on p2.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        val coroutine = create(p1, p2)
        val body: suspend () -> Any? = { coroutine.invokeSuspend(Unit) }
        // startCoroutineUninterceptedOrReturn runs the body on the current thread until its first
        // suspension. It returns either the final value or COROUTINE_SUSPENDED.
        val result = body.startCoroutineUninterceptedOrReturn(p2)
        // These bodies never complete normally, so callers always see a suspension.
        return if (caseIndex == 6 || caseIndex !in 0..16) COROUTINE_SUSPENDED else result
    }

    /**
     * Copies this instance's slots into a new one with the same caseIndex and decides where value
     * goes. It goes to receiver for 2, 12 and the default case, scope for 3 and 5, job for 11 and
     * 13, state for 6, 14 and 15, and nowhere for 0, 1, 4, 7 to 10 and 16.
     */
    fun create(value: Any?, completion: Continuation<*>?): RewardsCoroutine {
        return when (caseIndex) {
            // The typed constructors for cases 0 and 1 rebuild the slots they filled originally.
            0 -> RewardsCoroutine(job as BaseViewModel<UiState>, captured as Function1<UiState, UiState>, completion)
            1 -> RewardsCoroutine(job as Lifecycle, state as CoroutineScope, captured as Function2<*, *, *>, completion)
            2 -> RewardsCoroutine(scope, job, state, captured, completion, 2).also { it.receiver = value }
            3 -> RewardsCoroutine(job, state, captured, completion, 3).also { it.scope = value }
            4 -> RewardsCoroutine(receiver, scope, job, state, captured, completion, 4)
            5 -> RewardsCoroutine(job, state, captured, completion, 5).also { it.scope = value }
            6 -> RewardsCoroutine(6, completion, captured).also { it.state = value }
            7 -> RewardsCoroutine(receiver, scope, job, state, captured, completion, 7)
            8 -> RewardsCoroutine(receiver, scope, job, state, captured, completion, 8)
            9 -> RewardsCoroutine(receiver, scope, job, state, captured, completion, 9)
            10 -> RewardsCoroutine(receiver, scope, job, state, captured, completion, 10)
            11 -> RewardsCoroutine(state, captured, completion, 11).also { it.job = value }
            12 -> RewardsCoroutine(scope, job, state, captured, completion, 12).also { it.receiver = value }
            13 -> RewardsCoroutine(state, captured, completion, 13).also { it.job = value }
            14 -> RewardsCoroutine(14, completion, captured).also { it.state = value }
            15 -> RewardsCoroutine(15, completion, captured).also { it.state = value }
            16 -> RewardsCoroutine(job, state, captured, completion, 16)
            else -> RewardsCoroutine(
                scope as c3.z0_2,
                state as Function1<Any?, Any?>?,
                job as z0.b_2,
                captured as z0.m,
                completion,
            ).also { it.receiver = value }
        }
    }

    /**
     * Dispatches on caseIndex; result is ignored, and each case reads its inputs from the slots
     * set by create.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val viewModel = job as BaseViewModel<UiState>
                val reducer = captured as Function1<UiState, UiState>
                // Holding stateMutex serializes reducers, so each one sees the state produced by
                // the previous one. A null current value is replaced by a default UiState before
                // the reducer runs.
                viewModel.stateMutex.withLock {
                    val current = viewModel.liveState.d()
                    viewModel.liveState.i(reducer(current ?: UiState()))
                }
                Unit
            }
            1 -> {
                val lifecycle = job as Lifecycle
                // A lifecycle already in DESTROYED returns at once without registering anything.
                if (lifecycle.b() == Lifecycle.State.DESTROYED) {
                    return Unit
                }
                // The refs let the observer record the job it launches, and let the finally block
                // reach both that job and the observer after suspension ends.
                val launchedJob = Ref.ObjectRef<Job?>()
                val observer = Ref.ObjectRef<LifecycleObserver?>()
                try {
                    val targetState = Lifecycle.State.STARTED
                    val parentScope = this.state as CoroutineScope
                    val block = captured as Function2<*, *, *>
                    // The body suspends here until the observer resumes it or the coroutine is
                    // cancelled. upTo(STARTED) yields ON_START and downFrom(STARTED) yields
                    // ON_STOP; both are handed to the observer with the mutex and block.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val startWorkEvent = Lifecycle.Event.upTo(targetState)
                        val cancelWorkEvent = Lifecycle.Event.downFrom(targetState)
                        val mutex = Mutex()
                        val lifecycleObserver = androidx.lifecycle.r0_2(
                            startWorkEvent,
                            launchedJob,
                            parentScope,
                            cancelWorkEvent,
                            continuation,
                            mutex,
                            block,
                        )
                        observer.element = lifecycleObserver
                        lifecycle.a(lifecycleObserver)
                    }
                } finally {
                    // Runs on completion and cancellation alike: any launched job is cancelled,
                    // and the observer, if one was created, is passed to lifecycle.c.
                    launchedJob.element?.cancel(null)
                    observer.element?.let { lifecycle.c(it) }
                }
                Unit
            }
            2 -> {
                // The parent scope arrives as the invoke argument. The other slots are passed
                // unchanged into the constructed block together with a null continuation.
                val parentScope = receiver as CoroutineScope
                val pointerScope = scope as v2.a0_2
                d0.n3_2.f(
                    pointerScope,
                    d0.c0_2(parentScope, job as q0.p1_2, this.state as d0.w2_2, captured as d0.b2_2, null),
                )
                Unit
            }
            3 -> {
                val scrollLogic = this.state as d0.c3_2
                val latestEvent = captured as Ref.ObjectRef<d0.q3_2>
                val dragLogic = job as d0.s3_2
                val dragScope = scope as d0.a3_2
                // The first event's packed value a is turned into delta and applied once before
                // waiting for more input.
                var delta = scrollLogic.i(scrollLogic.e(latestEvent.element.a))
                var target = dragLogic.a
                target.g(target.e(dragScope.a(1, target.h(target.d(delta)))))
                // If the first event already has c set, the drag ends after that single
                // application.
                if (latestEvent.element.c) {
                    return Unit
                }
                while (true) {
                    // Each round suspends in coroutineScope until the block built over dragLogic.f
                    // yields the next event.
                    latestEvent.element = coroutineScope(
                        d0.u1_2(1, null, dragLogic.f) as suspend CoroutineScope.() -> d0.q3_2
                    )
                    val event = latestEvent.element
                    // a packs two Float bit patterns, the high and the low 32 bits, fed to
                    // tracker.b and tracker.c with event.b. For example, 0x3F800000_40000000
                    // unpacks to 1.0f and 2.0f.
                    val tracker = dragLogic.e
                    (tracker.b as w2.d_2).a(Float.fromBits((event.a shr 32).toInt()), event.b)
                    (tracker.c as w2.d_2).a(Float.fromBits((event.a and 0xffffffffL).toInt()), event.b)
                    // A pending event is also fed to both trackers and merged into latestEvent
                    // through a(pending) before delta is recomputed, so two events in one round
                    // produce one application.
                    val pending = d0.s3_2.e(dragLogic.f)
                    if (pending != null) {
                        val pendingTracker = dragLogic.e
                        (pendingTracker.b as w2.d_2).a(Float.fromBits((pending.a shr 32).toInt()), pending.b)
                        (pendingTracker.c as w2.d_2).a(Float.fromBits((pending.a and 0xffffffffL).toInt()), pending.b)
                        latestEvent.element = latestEvent.element.a(pending)
                    }
                    delta = scrollLogic.i(scrollLogic.e(latestEvent.element.a))
                    target = dragLogic.a
                    target.g(target.e(dragScope.a(1, target.h(target.d(delta)))))
                    // The loop ends only when the merged event has c set, or when cancellation
                    // arrives while it is suspended.
                    if (latestEvent.element.c) {
                        break
                    }
                }
                Unit
            }
            4 -> {
                val viewModel = receiver as HomeViewModel
                // Passes homeEvents and a block built from the remaining slots with a null
                // continuation; the invoke argument is not used.
                ar.f1.i(
                    viewModel.homeEvents,
                    hd.o_2(scope as app.ui3.SwipeState, job as ar.w0_2, this.state as k1.c1_2, captured as m0.y_2, null),
                )
                Unit
            }
            5 -> {
                val recomposer = job as k1.j2_2
                // The calling job comes from the scope passed to invoke and becomes the owner
                // stored in d.
                val callingJob = (scope as CoroutineScope).coroutineContext.job
                // All checks and the claim of d happen under lock c, so two callers cannot both
                // pass the "already running" test. A stored close cause is rethrown as is.
                synchronized(recomposer.c) {
                    val closeCause = recomposer.e
                    if (closeCause != null) {
                        throw closeCause
                    }
                    if (recomposer.u.value <= k1.h2_2.ShuttingDown) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (recomposer.d != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    recomposer.d = callingJob
                    if (recomposer.y() != null) {
                        k1.n_2.a("called outside of runRecomposeAndApplyChanges")
                    }
                }
                // The handle is kept, and its g is called in the finally block.
                val unregisterApplyObserver = z1.g_2.d(am.s(recomposer, 25))
                // Add this recomposer's info to the shared set of running recomposers.
                val info = recomposer.y
                val runningRecomposers = k1.j2_2.z
                var current: Any?
                var updated: s1.c_2
                // Loops until runningRecomposers.j(current, updated) returns true, rebuilding from
                // a fresh read each round. When info is already present, updated stays the same
                // object and the loop exits without writing.
                do {
                    current = runningRecomposers.value
                    updated = current as s1.c_2
                    val empty = t1.b_2.a
                    val links = updated.c
                    if (!links.containsKey(info)) {
                        // For an empty value, info becomes both ends with two empty neighbours.
                        // Otherwise the old last key b gains info as its second neighbour and info
                        // points back to it, so adding B where only A exists yields ends A and B
                        // with A linked to B.
                        updated = if (updated.isEmpty()) {
                            s1.c_2(info, info, links.h(info, s1.a_2(empty, empty)))
                        } else {
                            val lastKey = updated.b
                            val lastLinks = links[lastKey]!! as s1.a_2
                            s1.c_2(
                                updated.a,
                                info,
                                links.h(lastKey, s1.a_2(lastLinks.a, info)).h(info, s1.a_2(lastKey, empty)),
                            )
                        }
                    }
                    if (current === updated) {
                        break
                    }
                } while (!runningRecomposers.j(current ?: br.c_2.b, updated))
                try {
                    // The compositions are copied under the lock and walked outside it, calling c
                    // on each entry of type k1.c2_2.
                    val knownCompositions = synchronized(recomposer.c) { recomposer.D() }
                    for (index in 0 until knownCompositions.size) {
                        for (entry in (knownCompositions[index] as k1.r_2).f.c) {
                            (entry as? k1.c2_2)?.c()
                        }
                    }
                    // Suspends until the block built from state and captured finishes, including
                    // its children, before cleanup.
                    coroutineScope(
                        he.j_2(this.state as k1.i2_2, captured as k1.v0_2, null, 11) as suspend CoroutineScope.() -> Any?
                    )
                } finally {
                    // Cleanup always runs. d is cleared only if this job still owns it, so a newer
                    // owner is not reset, and recomposer.y is passed to k1.f2_2.a.
                    unregisterApplyObserver.g()
                    synchronized(recomposer.c) {
                        if (recomposer.d === callingJob) {
                            recomposer.d = null
                        }
                        if (recomposer.y() != null) {
                            k1.n_2.a("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    k1.f2_2.a(k1.j2_2.Companion, recomposer.y)
                }
                Unit
            }
            6 -> {
                // The invoke argument is the collector, and captured is the block whose result is
                // emitted.
                val collector = this.state as FlowCollector<Any?>
                val block = captured as Function0<Any?>
                val manager = vn.p_2(21, false)
                manager.b = k1.t2_2()
                val appliedChanges = nb.h_2.a(1, 6, null)
                try {
                    var lastValue = manager.q(appliedChanges, block)
                    // The first result is always emitted. After that a value is emitted only when
                    // it differs by equals from the last one, so results 1, 1, 2 emit 1 and then
                    // 2.
                    collector.emit(lastValue)
                    // The loop has no exit of its own. It ends through cancellation or an
                    // exception from e, emit or the block, after which the finally block releases
                    // the manager.
                    while (true) {
                        appliedChanges.e()
                        val newValue = manager.q(appliedChanges, block)
                        if (newValue != lastValue) {
                            collector.emit(newValue)
                            lastValue = newValue
                        }
                    }
                } finally {
                    // The observer in manager.b receives appliedChanges through c, then d runs.
                    // After that e is called and b is set to null, so the manager keeps no
                    // reference.
                    val observer = manager.b as k1.v2_2?
                    if (observer != null) {
                        observer.c(appliedChanges)
                        observer.d()
                    }
                    val disposing = manager.b as k1.v2_2?
                    if (disposing == null) {
                        k1.x1_2.b("Called dispose on a manager that has been disposed of")
                    }
                    disposing!!.e()
                    manager.b = null
                }
            }
            7 -> {
                val request = receiver as xa.i_2
                // Builds a chain starting at index 0 with the request; the last argument is true
                // only when captured is non-null. The body returns whatever chain.b returns for
                // the request.
                val chain = sa.j_2(
                    request,
                    (scope as ma.r_2).i,
                    0,
                    request,
                    job as ya.h_2,
                    this.state as ma.g_2,
                    captured != null,
                )
                chain.b(request)
            }
            8 -> {
                val essentialRequester = scope as n0.c_2
                // The plan comes from receiver's value and is lowercased with Kotlin's
                // locale-independent lowercase, so "Premium" matches "premium".
                val plan = ((receiver as k1.c1_2).value as String?)?.lowercase()
                // Null and "essential" go to the requester in scope, "ultimate" to state,
                // "premium" to job, and "postal" to captured after a 1000 ms delay. Any other
                // string does nothing.
                when (plan) {
                    null -> essentialRequester.a(null)
                    "ultimate" -> (this.state as n0.c_2).a(null)
                    "essential" -> essentialRequester.a(null)
                    "postal" -> {
                        delay(1000L)
                        (captured as n0.c_2).a(null)
                    }
                    "premium" -> (job as n0.c_2).a(null)
                }
                Unit
            }
            9 -> {
                val textFieldState = receiver as q0.b1_2
                try {
                    // The collect runs until the flow ends or the coroutine is cancelled; the
                    // finally call on textFieldState runs in both cases.
                    val changes = k1.g_2.H(dd.s(scope as k1.c1_2, 23))
                    changes.collect(
                        b0.j0_2(textFieldState, job as r3.h0_2, this.state as b1.m1_2, captured as r3.n_2, 3)
                    )
                } finally {
                    q0.t_2.o(textFieldState)
                }
                Unit
            }
            10 -> {
                val requester = receiver as n0.c_2
                val textValue = scope as r3.g0_2
                val fieldState = (job as q0.b1_2).a
                val layoutResult = (this.state as q0.y1_2).a
                val offsetMapping = captured as r3.v_2
                // The selection value is mapped through offsetMapping to an offset in the laid-out
                // text.
                val offset = offsetMapping.w(m3.y0_2.e(textValue.b))
                // An offset inside the text uses its own rect, and one at or past the end uses the
                // previous character, so for "abc" offset 3 uses index 2. Offset 0 at the end
                // means empty text, where a rect 1 wide and as tall as the low 32 bits of size is
                // built at the origin.
                val cursorRect = if (offset < layoutResult.a.a.b.length) {
                    layoutResult.b(offset)
                } else if (offset != 0) {
                    layoutResult.b(offset - 1)
                } else {
                    val size = q0.m1_2.b(fieldState.b, fieldState.g, fieldState.h)
                    h2.f_2(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
                }
                requester.a(cursorRect)
                Unit
            }
            11 -> {
                val initial = job
                val iterator = (this.state as List<*>).iterator()
                if (!iterator.hasNext()) {
                    return initial
                }
                if (iterator.next() != null) {
                    throw ClassCastException()
                }
                throw NullPointerException()
            }
            12 -> {
                val progress = this.state as k1.k1_2
                val inPredictiveBack = captured as k1.c1_2
                val navigator = scope as s8.j_2
                val backStack = job as k1.c1_2
                val backEvents = receiver as Flow<Any?>
                var entry: NavBackStackEntry? = null
                // Only with at least two entries is progress reset and the last and second-to-last
                // entries passed to navigator.g; the last entry is kept for completion.
                if ((backStack.value as List<*>).size > 1) {
                    progress.i(0f)
                    entry = (backStack.value as List<NavBackStackEntry>).lastOrNull()!!
                    navigator.g(entry)
                    navigator.g((backStack.value as List<NavBackStackEntry>)[(backStack.value as List<*>).size - 2])
                }
                try {
                    // When back events finish normally, navigator.e gets the saved entry. A
                    // CancellationException, the same java.util.concurrent type kotlinx uses on
                    // the JVM, only clears inPredictiveBack, and the body then returns normally.
                    backEvents.collect(ar.g0_2(backStack, inPredictiveBack, progress, 4))
                    if ((backStack.value as List<*>).size > 1) {
                        inPredictiveBack.value = false
                        navigator.e(entry!!, false)
                    }
                } catch (e: CancellationException) {
                    if ((backStack.value as List<*>).size > 1) {
                        inPredictiveBack.value = false
                    }
                }
                Unit
            }
            // Cases 13 to 16 run member functions that read the same slots.
            13 -> updateState()
            14 -> setViewState()
            15 -> setReferralState()
            16 -> formatter()
            else -> {
                val textInputHolder = job as z0.b_2
                val session = scope as c3.z0_2
                val parentScope = receiver as CoroutineScope
                // The request is built from session.a and a value derived from captured. When
                // y0.d_2.a is set, a separate coroutine is launched in the parent scope with the
                // holder and manager.
                val inputMethodManager = z0.k_2(session.a)
                val request = z0.r_2(session.a, z0.a_2(captured as z0.m), inputMethodManager)
                if (y0.d_2.a) {
                    parentScope.launch(
                        block = ud.b_2(textInputHolder, inputMethodManager, null, 26) as suspend CoroutineScope.() -> Unit
                    )
                }
                (this.state as Function1<Any?, Any?>?)?.invoke(request)
                // The optional callback sees the request first. The holder's c then exposes it
                // only while session.a runs, and the finally clears it even when that call fails
                // or is cancelled.
                textInputHolder.c = request
                try {
                    session.a(request)
                } finally {
                    textInputHolder.c = null
                }
            }
        }
    }

    /**
     * Case 13: the ticket response comes from the invoke argument in job and the view model from
     * state.
     */
    suspend fun updateState(): Any? {
        val response = job as RewardTicketResponse?
        val viewModel = this.state as PrizeLoadingCoroutine
        // Under ticketsMutex, only tickets whose prizeId equals the current prize's id are kept,
        // and none when there is no prize. For prize id 7 and tickets 7, 3, 7, two remain and
        // updateSelection gets false.
        viewModel.ticketsMutex.withLock {
            val current = viewModel.currentState()
            val ticketsList = response?.rewardTickets
            if (response != null && ticketsList != null) {
                val filtered = ArrayList<RewardTicket>()
                for (ticket in ticketsList) {
                    val prize = current.prize
                    if (prize != null && ticket.prizeId == prize.id) {
                        filtered.add(ticket)
                    }
                }
                // currentState is read again so copy builds on the latest state. The follow-up
                // coroutine launched in viewModelScope runs as its own job, independent of this
                // block.
                viewModel.setViewState(viewModel.currentState().copy(rewardTickets = filtered))
                viewModel.updateSelection(response.howToGetMoreTicketsContent, filtered.isEmpty())
                viewModel.viewModelScope.launch(
                    block = wf.a1_2(viewModel, null, 2) as suspend CoroutineScope.() -> Unit
                )
            } else {
                // A null response or ticket list clears the tickets and calls updateSelection with
                // an empty string and true.
                viewModel.setViewState(viewModel.currentState().copy(rewardTickets = emptyList()))
                viewModel.updateSelection("", true)
            }
        }
        return Unit
    }

    suspend fun setViewState(): Any? {
        // Case 14: a null response or ticket list returns without touching state, whereas
        // updateState clears the list. Otherwise the tickets replace the current ones unfiltered,
        // under stateMutex.
        val response = this.state as RewardTicketResponse? ?: return Unit
        val tickets = response.rewardTickets ?: return Unit
        val viewModel = captured as HomeViewModel
        viewModel.stateMutex.withLock {
            viewModel.setViewState(viewModel.currentState().copy(rewardTickets = tickets))
        }
        return Unit
    }

    suspend fun setReferralState(): Any? {
        val viewModel = captured as HomeViewModel
        val parentScope = this.state as CoroutineScope
        // Case 15: the use case runs with the parent scope passed to invoke. An ApiFailure leaves
        // state unchanged, and any result other than ApiSuccess throws
        // NoWhenBranchMatchedException.
        val result = viewModel.rafUserDetailsUseCase.execute(Unit, parentScope)
        if (result is ApiFailure) {
            return Unit
        }
        if (result !is ApiSuccess) {
            throw NoWhenBranchMatchedException()
        }
        // The update runs under stateMutex; a null referredFriends is stored as 0 and endDate is
        // copied as given.
        viewModel.stateMutex.withLock {
            val details = result.data as RafUserDetailsResponse
            val referred = details.referredFriends
            viewModel.setViewState(
                viewModel.currentState().copy(
                    referredFriendsCount = referred ?: 0,
                    rafEndDate = details.endDate,
                )
            )
        }
        return Unit
    }
}
