/*
 * Runs many small suspendable jobs from one class: each instance carries a blockId that selects
 * one branch of invokeSuspend, a captured value fixed when it is built, and coroutineArgs as the
 * input for that run. Callers call the object as a two-argument function. invoke uses create to
 * build a fresh instance for the run and then drives its invokeSuspend. invokeSuspend resumes at
 * the step stored in label each time a suspending call comes back. The branches collect flows into
 * collectors, move pager and sheet states, and call use cases, then push new view model state
 * through BaseViewModel.updateState. Some branches reuse coroutineArgs to hold a value across a
 * suspension, so it does not always hold the original argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import android.os.Build
import android.view.accessibility.AccessibilityManager
import app.analytics2.CompetitionsList
import app.config.ContextView
import app.content.ContentViewModel
import kotlin.throwOnFailure
import kotlinx.coroutines.launch
import app.di.PassRewardsState
import app.di.StateCollector
import app.home.DeepLinkViewModel
import app.home.MainViewModelState
import app.home.TorveTraState
import app.nav.NavigatorHolder
import app.navigation3.AppScreen as Destination
import app.network.NetworkFailure
import app.network.NetworkResult
import app.network.NetworkSuccess
import app.referral.PagerPage
import app.rewards.BaseViewModel
import app.subscription.DashboardBlock
import app.subscription.DashboardViewModel
import app.subscription.SubscriberCompetitionsState
import app.subscription.SubscriberCompetitionsViewModel
import app.subscription.SubscriberLPState
import app.subscription.SubscriptionsBlock
import app.subscription.SubscriptionsViewModel
import app.support.utils.AppUtils
import app.tasks.UiCoroutineTask
import app.ui.font.Holder
import app.ui.font.HolderObserver
import app.flow2.InTheHeadlightViewData
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.CompetitionTypeID
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlayedAndLostCompetitions
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionPastWinnersResponse
import com.melrorel.dreamcaruk.MainActivity
import java.time.LocalDate

/**
 * Coroutine block shared by the view models and helpers of the app.
 * Each block id runs the straight code of one former lambda.
 */
class CoroutineBlock : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the current branch. 0 means not started, and each suspending step stores
     * the value it must continue from. Any value a branch does not expect makes it throw
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the branch run by both create and invokeSuspend. Any id other than 0 to 28 falls
     * into the last branch, which create always rebuilds as id 29.
     */
    @JvmField
    val blockId: Int

    /**
     * Value fixed at construction and read by the branch, such as a view model, a state holder, a
     * list or a callback. It is never reassigned, and each branch casts it to the type it expects.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var coroutineArgs: Any? = null

    /**
     * Form used by the blocks whose input arrives through create's value parameter. coroutineArgs
     * stays null until create sets it afterwards, or stays null for good in block 18.
     */
    constructor(blockId: Int, completion: kotlin.coroutines.Continuation?, captured: Any?) : super(2, completion) {
        this.blockId = blockId
        this.captured = captured
    }

    /**
     * Form used when the input is already known. The new instance carries coroutineArgs over, and
     * create ignores its own value parameter for these blocks.
     */
    constructor(coroutineArgs: Any?, captured: Any?, completion: kotlin.coroutines.Continuation?, blockId: Int) : super(2, completion) {
        this.blockId = blockId
        this.coroutineArgs = coroutineArgs
        this.captured = captured
    }

    /**
     * Builds the instance that actually runs. Blocks 1, 4, 11, 14, 16, 19 and 20 take the value
     * argument as their coroutineArgs, for example the scope handed in by the launcher. Block 18
     * keeps neither value nor coroutineArgs. Every other block copies this instance's
     * coroutineArgs and captured value. Each cast here fails with ClassCastException if the stored
     * value has a different type.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
        return when (blockId) {
            0 -> CoroutineBlock(coroutineArgs as d0.v1, captured as Function2<*, *, *>, completion, 0)
            1 -> CoroutineBlock(1, completion, captured as kotlinx.coroutines.channels.Channel<*>).also { it.coroutineArgs = value }
            2 -> CoroutineBlock(coroutineArgs as d0.w_2, captured as d0.u2_2, completion, 2)
            3 -> CoroutineBlock(coroutineArgs as kotlinx.coroutines.Job, captured as d0.b2_2, completion, 3)
            4 -> CoroutineBlock(4, completion, captured as da.c_2).also { it.coroutineArgs = value }
            5 -> CoroutineBlock(coroutineArgs as TorveTraState, captured as h1.y7_2, completion, 5)
            6 -> CoroutineBlock(coroutineArgs as MainActivity, captured as k1.c1_2, completion, 6)
            7 -> CoroutineBlock(coroutineArgs as MainActivity, captured as NavigatorHolder, completion, 7)
            8 -> CoroutineBlock(coroutineArgs as ContextView, captured as MainActivity, completion, 8)
            9 -> CoroutineBlock(coroutineArgs as PassRewardsState, captured as h1.y7_2, completion, 9)
            10 -> CoroutineBlock(coroutineArgs as m0.y_2, captured as List<*>, completion, 10)
            11 -> CoroutineBlock(11, completion, captured as ContentViewModel).also { it.coroutineArgs = value }
            12 -> CoroutineBlock(coroutineArgs as DeepLinkViewModel, captured as InTheHeadlightViewData, completion, 12)
            13 -> CoroutineBlock(coroutineArgs as f0.j_2, captured as k1.c1_2, completion, 13)
            14 -> CoroutineBlock(14, completion, captured as g1.a_2).also { it.coroutineArgs = value }
            15 -> CoroutineBlock(coroutineArgs as g1.i_2, captured as z.j_2, completion, 15)
            16 -> CoroutineBlock(16, completion, captured as SubscriberCompetitionsViewModel).also { it.coroutineArgs = value }
            17 -> CoroutineBlock(coroutineArgs as SubscriberCompetitionsViewModel, captured as LocalDate, completion, 17)
            18 -> CoroutineBlock(18, completion, captured as SubscriptionsViewModel)
            19 -> CoroutineBlock(19, completion, captured as SubscriptionsViewModel).also { it.coroutineArgs = value }
            20 -> CoroutineBlock(20, completion, captured as DashboardViewModel).also { it.coroutineArgs = value }
            21 -> CoroutineBlock(coroutineArgs as h1.e4_2, captured as h1.b4_2, completion, 21)
            22 -> CoroutineBlock(coroutineArgs as h1.e4_2, captured as f0.i_2, completion, 22)
            23 -> CoroutineBlock(coroutineArgs as h1.m9_2?, captured as c3.m?, completion, 23)
            24 -> CoroutineBlock(coroutineArgs as m0.y_2, captured as MainViewModelState, completion, 24)
            25 -> CoroutineBlock(coroutineArgs as PagerPage, captured as m0.y_2, completion, 25)
            26 -> CoroutineBlock(coroutineArgs as Function0<*>, captured as k1.c1_2, completion, 26)
            27 -> CoroutineBlock(coroutineArgs as Holder, captured as HolderObserver, completion, 27)
            28 -> CoroutineBlock(coroutineArgs as g2.a0_2, captured as h1.cc_2, completion, 28)
            else -> CoroutineBlock(coroutineArgs as i3.c_2, captured as Runnable, completion, 29)
        }
    }

    /**
     * Entry point when the object is called as a function: p1 is the input value and p2 the
     * continuation that receives the final result. A new instance is created each time, so label
     * and coroutineArgs on this object are not changed by the run.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block = create(p1, p2 as kotlin.coroutines.Continuation) as CoroutineBlock
        // These blocks never complete with a value
        if (blockId == 10 || blockId == 27) {
            // For blocks 10 and 27 the result of the run is thrown away and COROUTINE_SUSPENDED is
            // reported in every case. The caller therefore never receives a completed value from
            // invoke. An exception thrown by invokeSuspend still reaches the caller.
            block.invokeSuspend(Unit)
            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }
        return block.invokeSuspend(Unit)
    }

    /**
     * State machine for every block. Each resume first calls throwOnFailure, so a failed result
     * from the previous suspending call is rethrown here instead of being treated as a value. A
     * step returns COROUTINE_SUSPENDED when its call suspended, and otherwise continues or returns
     * Unit.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (blockId) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Block 0 passes the captured two-argument function to dispatcher.f
                        // together with the UserInput priority. It finishes with Unit once that
                        // call has returned or resumed.
                        val dispatcher = (coroutineArgs as d0.v1).a
                        val priority = b0.p1_2.UserInput
                        val block = captured as Function2<*, *, *>
                        label = 1
                        if (dispatcher.f(priority, block, this) === suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                val job: kotlinx.coroutines.Job
                val received: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Block 1 starts a separate child job in the given scope before reading
                        // from the channel. The job is cancelled on every exit: after a value
                        // arrives, when the read throws, and when the resumed result is a failure.
                        job = (coroutineArgs as kotlinx.coroutines.CoroutineScope).launch(block = d0.w1_2(2, 0, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                        received = try {
                            val channel: kotlinx.coroutines.channels.ReceiveChannel<*> = captured as kotlinx.coroutines.channels.Channel<*>
                            // The scope is no longer needed, so coroutineArgs is reused to keep
                            // the job across the suspension. The resume branch reads it back from
                            // there.
                            coroutineArgs = job
                            label = 1
                            channel.e(this)
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                        if (received === suspended) return suspended
                    }
                    1 -> {
                        job = coroutineArgs as kotlinx.coroutines.Job
                        received = try {
                            result.throwOnFailure()
                            result
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                job.cancel(null)
                // Block 1 returns whatever the channel call produced, either directly or through
                // the resumed result, so its value is the one received.
                return received
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val source = coroutineArgs as d0.w_2
                        // The direction flag on the source turns into a sign. For example, when
                        // source.b is true the sign is -1.0f, and it is passed with source.a to
                        // y3.a0_2.f to get the offset handed to target.b.
                        val sign = if (source.b) -1.0f else 1.0f
                        val target = (captured as d0.u2_2).j0
                        val offset = y3.a0_2.f(sign, source.a)
                        label = 1
                        if (target.b(offset, false, this) === suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val job = coroutineArgs as kotlinx.coroutines.Job
                        label = 1
                        // Block 3 first waits for the given job to finish. Only after that does it
                        // continue to the captured object's e call, so the two never overlap.
                        if (job.join(this) === suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    // Label 2 means the second call suspended and has now resumed, so the block is
                    // done. Skipping this case would run next.e a second time.
                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val next = captured as d0.b2_2
                label = 2
                if (next.e(this) === suspended) return suspended
                return Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = coroutineArgs as kotlinx.coroutines.channels.ProducerScope<*>
                        val controller = captured as da.c_2
                        val listener = da.b_2(controller, scope)
                        val tracker = controller.a
                        // Set membership and the first-listener setup happen under tracker.c, so
                        // two listeners added at the same time cannot both see a size of 1. Adding
                        // a listener that is already in the set returns false, which skips both
                        // the setup and the immediate delivery of the current state.
                        synchronized(tracker.c) {
                            if ((tracker.e as LinkedHashSet<Any?>).add(listener)) {
                                // The first listener starts tracking and reads the initial state
                                if ((tracker.e as LinkedHashSet<*>).size == 1) {
                                    tracker.d = tracker.c()
                                    x9.u_2.d()
                                        .a(ea.g_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.d)
                                    tracker.e()
                                }
                                // Every newly added listener receives the stored tracker.d right
                                // away. For example, a second listener gets the value the first
                                // one stored and does not trigger a new read.
                                listener.a(tracker.d)
                            }
                        }
                        // Built with the same controller and listener, and handed with the
                        // producer scope to n1.n_2.r. The block only finishes after that call
                        // completes.
                        val onClose = androidx.lifecycle.f1(9, captured as da.c_2, listener)
                        label = 1
                        if (n1.n_2.r(scope, onClose, this) === suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                val sheetState = captured as h1.y7_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Block 5 picks one of two sheet calls from the state: d when no item is
                        // selected, g when one is. Both labels resume the same way.
                        if ((coroutineArgs as TorveTraState).selectedItem == null) {
                            label = 1
                            if (sheetState.d(this) === suspended) return suspended
                        } else {
                            label = 2
                            if (sheetState.g(this) === suspended) return suspended
                        }
                    }
                    1, 2 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val activity = coroutineArgs as MainActivity
                        // Blocks 6 and 7 feed two different flows of the navigation view model
                        // into UiCoroutineTask collectors. Block 6 uses uiEvents with the captured
                        // state, and block 7 uses navigationEvents with the captured
                        // NavigatorHolder.
                        val events = activity.getNavigationViewModel().uiEvents
                        val task = UiCoroutineTask(5, null, captured as k1.c1_2)
                        label = 1
                        if (ar.f1.i(events, task, this) === suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val activity = coroutineArgs as MainActivity
                        val events = activity.getNavigationViewModel().navigationEvents
                        val task = UiCoroutineTask(6, null, captured as NavigatorHolder)
                        label = 1
                        if (ar.f1.i(events, task, this) === suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = (coroutineArgs as ContextView).uiState
                        val collector = StateCollector(captured as MainActivity, 2)
                        label = 1
                        // The return value of collect is not checked. The block reports suspension
                        // at once and completes with Unit only when it is resumed with label 1.
                        flow.a.collect(collector, this)
                        return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            9 -> {
                val visible = (coroutineArgs as PassRewardsState).isSheetVisible
                val sheetState = captured as h1.y7_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Block 9 acts only when the wanted visibility and sheetState.e()
                        // disagree. For example, visible = true with e() already true calls
                        // nothing and returns Unit at once.
                        if (visible && !sheetState.e()) {
                            label = 1
                            if (sheetState.g(this) === suspended) return suspended
                        } else if (!visible && sheetState.e()) {
                            label = 2
                            if (sheetState.d(this) === suspended) return suspended
                        }
                    }
                    1, 2 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                val pagerState = coroutineArgs as m0.y_2
                when (label) {
                    // Label 1 resumes after the 2000L call and goes straight into the loop. Labels
                    // 0 and 2, the start and the resume after a page change, make that call first.
                    1 -> result.throwOnFailure()
                    0, 2 -> {
                        result.throwOnFailure()
                        label = 1
                        if (xq.f0_2.m(2000L, this) === suspended) return suspended
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Move to the next page every two seconds, wrapping around at the end
                do {
                    // Current page plus one, wrapped by the list size. With 3 entries and current
                    // page 2 the result is (2 + 1) % 3 = 0. The captured list must not be empty:
                    // with size 0 the remainder throws ArithmeticException.
                    val nextPage = ((pagerState.d.c as k1.m1_2).h() + 1) % (captured as List<*>).size
                    val animationSpec = z.d_2.x(500, 2, z.a0_2.c)
                    label = 2
                    // Label is set to 2 before this call. If the call suspends, the resume takes
                    // the 0, 2 path and runs the 2000L call before the next page change.
                    if (m0.y_2.g(pagerState, nextPage, animationSpec, this, 2) === suspended) {
                        break
                    }
                    label = 1
                } while (xq.f0_2.m(2000L, this) !== suspended)
                // The loop only exits when one of its two calls suspends, so this branch never
                // returns a completed value.
                return suspended
            }
            11 -> {
                val viewModel = captured as ContentViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Blocks 11, 16, 19 and 20 share one pattern. They observe a use case in
                        // the scope given by create and pass the flow to ar.f1.i with a collector
                        // bound to the view model. Only the task number or block class differs.
                        val flow = viewModel.contentUseCase.observe(Unit, coroutineArgs as kotlinx.coroutines.CoroutineScope)
                        val task = UiCoroutineTask(10, null, viewModel)
                        // The scope is not used after this point, so the reference is dropped
                        // before suspending and the suspended instance no longer holds it.
                        coroutineArgs = null
                        label = 1
                        if (ar.f1.i(flow, task, this) === suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            12 -> {
                val viewModel = coroutineArgs as DeepLinkViewModel
                val resolved: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val link = (captured as InTheHeadlightViewData).link
                        label = 1
                        // Block 12 resolves the link of the captured data and navigates only when
                        // a non-null destination comes back. A null result ends the block without
                        // navigating.
                        resolved = viewModel.resolveDestination(link, this)
                        if (resolved === suspended) return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        resolved = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val destination = resolved as Destination?
                if (destination != null) {
                    viewModel.navigateTo(destination)
                }
                return Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // A new empty list is created on each run of block 13 and handed to the
                        // collector together with the captured value. Nothing else keeps a
                        // reference to it.
                        val interactions = ArrayList<Any?>()
                        val flow = (coroutineArgs as f0.j_2).a
                        val collector = ar.e0_2(6, interactions, captured as k1.c1_2)
                        label = 1
                        // As in block 8, the result of the collect call is ignored and suspension
                        // is always reported. The block ends with Unit when resumed.
                        ar.e1.k(flow, collector, this)
                        return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = coroutineArgs as kotlinx.coroutines.CoroutineScope
                        val node = captured as g1.a_2
                        val flow = node.K.a
                        // Block 14 builds its collector from the captured node and the scope
                        // passed in through create, then collects node.K.a with it.
                        val collector = ar.e0_2(7, node, scope)
                        label = 1
                        ar.e1.k(flow, collector, this)
                        return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            15 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val animatable = (coroutineArgs as g1.i_2).c as z.c_2
                        val spec = captured as z.j_2
                        label = 1
                        // Block 15 passes 0.0f and the captured spec to z.c_2.d for the animatable
                        // held by the given object, and finishes when that call returns.
                        if (z.c_2.d(animatable, 0.0f, spec, null, this, 12) === suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            16 -> {
                val viewModel = captured as SubscriberCompetitionsViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = viewModel.competitionsUseCase.observe(Unit, coroutineArgs as kotlinx.coroutines.CoroutineScope)
                        val task = UiCoroutineTask(12, null, viewModel)
                        coroutineArgs = null
                        label = 1
                        if (ar.f1.i(flow, task, this) === suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            17 -> {
                val date = captured as LocalDate
                val viewModel = coroutineArgs as SubscriberCompetitionsViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val useCase = viewModel.pastWinnersUseCase
                        // LocalDate.toString gives the ISO form, for example 2-digit month and day
                        // with dashes. That text is the key sent to the use case, while the
                        // LocalDate itself is used as the map key below.
                        val dateText = date.toString()
                        label = 1
                        response = useCase.execute(dateText, null, this)
                        if (response === suspended) return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        response = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome = response as NetworkResult
                if (outcome is NetworkSuccess) {
                    val state = viewModel.currentState() as SubscriberCompetitionsState
                    // The existing map is copied so the state object in use is not changed. Only
                    // the entry for this date is replaced, and other dates stay as they were.
                    val pastWinners = state.pastWinners.toMutableMap()
                    val prizesWon = (outcome.data as SubscriberCompetitionPastWinnersResponse).prizesWon
                    // A null prize list is stored as an empty list, so the date still counts as
                    // loaded. A later lookup finds an empty list rather than no entry.
                    pastWinners[date] = prizesWon ?: emptyList()
                    BaseViewModel.updateState(
                        viewModel,
                        SubscriberCompetitionsState.copy(state, null, pastWinners, false, null, 27),
                        null, null, false, 14
                    )
                } else {
                    // NetworkResult is expected to be either success or failure. Any other subtype
                    // throws NoWhenBranchMatchedException instead of updating state.
                    if (outcome !is NetworkFailure) {
                        throw NoWhenBranchMatchedException(0)
                    }
                    // On failure the whole past winners map is replaced by an empty one. This
                    // drops every date loaded earlier, not only the requested date.
                    BaseViewModel.updateState(
                        viewModel,
                        SubscriberCompetitionsState.copy(
                            viewModel.currentState() as SubscriberCompetitionsState, null, emptyMap(), false, null, 27
                        ),
                        null, null, false, 14
                    )
                }
                return Unit
            }
            18 -> {
                val viewModel = captured as SubscriptionsViewModel
                val competitions: ArrayList<Competition>
                val response: Any?
                when (label) {
                    0, 1 -> {
                        val loaded: Any?
                        if (label == 0) {
                            result.throwOnFailure()
                            val flow = viewModel.competitionsStore.state as ar.e1
                            label = 1
                            // Reads the competitions store state through ar.f1.n before the
                            // network call. The label 1 path picks up the same value when that
                            // read suspended.
                            loaded = ar.f1.n(flow, this)
                            if (loaded === suspended) return suspended
                        } else {
                            result.throwOnFailure()
                            loaded = result
                        }
                        // Free competitions are left out of the subscription lists
                        competitions = ArrayList()
                        for (competition in (loaded as CompetitionsList).competitions) {
                            if (competition.type != "FreeComp") {
                                competitions.add(competition)
                            }
                        }
                        val useCase = viewModel.playedAndLostUseCase
                        // The filtered list has to survive the next suspension, so it is kept in
                        // coroutineArgs and read back in the label 2 branch.
                        coroutineArgs = competitions
                        label = 2
                        response = useCase.execute(Unit, null, this)
                        if (response === suspended) return suspended
                    }
                    2 -> {
                        competitions = coroutineArgs as ArrayList<Competition>
                        result.throwOnFailure()
                        response = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome = response as NetworkResult
                if (outcome is NetworkSuccess) {
                    val playedAndLost = outcome.data as SubscriptionPlayedAndLostCompetitions
                    val played = playedAndLost.played ?: emptyList()
                    // Lost entries come before played entries. Both null lists count as empty, so
                    // no entries leave both result lists empty.
                    val entered = (playedAndLost.lost ?: emptyList()) + played
                    // Ids that do not parse as Int are dropped here and can never match a
                    // competition. For example, an entry with id "abc" is ignored.
                    val enteredIds = entered.mapNotNull { it.id.toIntOrNull() }.toSet()
                    // Keyed by the raw id text, with a missing ticket count stored as 0. When the
                    // same id appears twice, the later entry (from the played list) wins.
                    val ticketsById = entered.associate { it.id to (it.ticketsInComp ?: 0) }
                    val enteredCompetitions = competitions.filter { enteredIds.contains(it.id) }
                    val state = viewModel.currentState() as SubscriberLPState
                    val otherCompetitions = enteredCompetitions
                        .filter { it.overrideCompetitionTypeID != CompetitionTypeID.SubscriberCompetition }
                        .map { AppUtils.toCompetitionItem(it, ticketsById[it.id.toString()] ?: 0) }
                    // The same entered competitions are split by overrideCompetitionTypeID: those
                    // equal to SubscriberCompetition go here and all others go to
                    // otherCompetitions. Each competition ends up in exactly one list.
                    val subscriberCompetitions = enteredCompetitions
                        .filter { it.overrideCompetitionTypeID == CompetitionTypeID.SubscriberCompetition }
                        .map { AppUtils.toCompetitionItem(it, ticketsById[it.id.toString()] ?: 0) }
                    BaseViewModel.updateState(
                        viewModel,
                        SubscriberLPState.copy(
                            state, null, null, null, otherCompetitions, subscriberCompetitions, null, null, null,
                            null, false, null, null, null, 8167
                        ),
                        null, null, false, 14
                    )
                }
                // A failed played-and-lost call leaves the state as it was. Only success updates
                // the two lists.
                return Unit
            }
            19 -> {
                val viewModel = captured as SubscriptionsViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = viewModel.subscriptionsUseCase.observe(Unit, coroutineArgs as kotlinx.coroutines.CoroutineScope)
                        // Blocks 19 and 20 pass block objects with the view model instead of a
                        // UiCoroutineTask. The observe call, the clearing of the scope and the
                        // collection step match block 11.
                        val block = SubscriptionsBlock(viewModel, null, 1)
                        coroutineArgs = null
                        label = 1
                        if (ar.f1.i(flow, block, this) === suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            20 -> {
                val viewModel = captured as DashboardViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = viewModel.dashboardUseCase.observe(Unit, coroutineArgs as kotlinx.coroutines.CoroutineScope)
                        val block = DashboardBlock(viewModel, null, 0)
                        coroutineArgs = null
                        label = 1
                        if (ar.f1.i(flow, block, this) === suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            21 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val target = coroutineArgs as h1.e4_2
                        val source = captured as h1.b4_2
                        label = 1
                        // Copies the source fields onto the target before calling target.b. The
                        // last two are crossed over: target.c gets source.d and target.d gets
                        // source.c.
                        target.a = source.a
                        target.b = source.b
                        target.c = source.d
                        target.d = source.c
                        if (target.b(this) === suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            22 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val target = coroutineArgs as h1.e4_2
                        val interaction = captured as f0.i_2
                        label = 1
                        // Block 22 hands the captured interaction to target.a and waits for that
                        // call to return.
                        if (target.a(interaction, this) === suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            23 -> {
                val message = coroutineArgs as h1.m9_2?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        if (message != null) {
                            val visuals = message.a
                            val duration = visuals.c
                            val hasAction = visuals.b != null
                            val accessibility = captured as c3.m?
                            val durationMillis = when (duration.ordinal) {
                                0 -> 4000L
                                1 -> 10000L
                                2 -> Long.MAX_VALUE
                                else -> throw NoWhenBranchMatchedException(0)
                            }
                            // Starts at Long.MAX_VALUE and is overridden below. On SDK 29 or
                            // newer, a result of Int.MAX_VALUE from c3.n1_2.a keeps this value.
                            // Below 29, a message with an action keeps it while touch exploration
                            // is on.
                            var delayMillis = Long.MAX_VALUE
                            if (accessibility != null) {
                                val manager: AccessibilityManager = (accessibility as c3.o_2).a
                                // Only base times that fit in an Int go through the accessibility
                                // checks, since the SDK 29 path converts to Int. The
                                // Long.MAX_VALUE duration goes to the else branch and is used
                                // unchanged.
                                if (durationMillis < 2147483647L) {
                                    // Content flags: icons and text, plus controls when there is an action
                                    var contentFlags = 7
                                    if (!hasAction) {
                                        contentFlags = 3
                                    }
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        val recommended = c3.n1_2.a(manager, durationMillis.toInt(), contentFlags)
                                        if (recommended != Int.MAX_VALUE) {
                                            delayMillis = recommended.toLong()
                                        }
                                    } else if (!hasAction || !manager.isTouchExplorationEnabled) {
                                        delayMillis = durationMillis
                                    }
                                } else {
                                    delayMillis = durationMillis
                                }
                            } else {
                                delayMillis = durationMillis
                            }
                            label = 1
                            if (xq.f0_2.m(delayMillis, this) === suspended) return suspended
                            // Runs only when the wait did not suspend. The resume branch makes the
                            // same call after the wait suspended, so message.a is called once in
                            // either case.
                            message.a()
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        // Label 1 is only set inside the non-null check, so message is non-null
                        // whenever this branch runs.
                        message!!.a()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            24 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val pagerState = coroutineArgs as m0.y_2
                        // Block 24 moves the pager to the page chosen by the captured state, using
                        // the defaults of m0.y_2.g for the animation.
                        val page = (captured as MainViewModelState).selectedPage()
                        label = 1
                        if (m0.y_2.g(pagerState, page, null, this, 6) === suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            25 -> {
                val pagerState = captured as m0.y_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val page = (coroutineArgs as PagerPage).ordinal
                        // Block 25 skips the call when the pager already shows the page whose
                        // index matches the enum position. For example, ordinal 1 with current
                        // page 1 does nothing.
                        if ((pagerState.d.c as k1.m1_2).h() != page) {
                            label = 1
                            if (m0.y_2.r(pagerState, page, this) === suspended) return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            26 -> {
                val enabled = captured as k1.c1_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The flag is cleared before the callback runs and set again only after
                        // the 5000L call. If the callback or that call throws, it stays false.
                        enabled.setValue(false)
                        (coroutineArgs as Function0<*>).invoke()
                        label = 1
                        if (xq.f0_2.m(5000L, this) === suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                enabled.setValue(true)
                return Unit
            }
            27 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = (coroutineArgs as Holder).state
                        val collector = StateCollector(captured as HolderObserver, 3)
                        label = 1
                        // Collection is expected never to end normally. A resume with label 1
                        // throws KotlinNothingValueException, which matches invoke always
                        // reporting suspension for this block.
                        flow.collect(collector, this)
                        return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            28 -> {
                val source = coroutineArgs as g2.a0_2
                val target = captured as h1.cc_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Block 28 calls target.c with PreventUserInput only while source.b() is
                        // true. Otherwise it skips straight to the check below.
                        if ((source as g2.b0_2).b()) {
                            val priority = b0.p1_2.PreventUserInput
                            label = 1
                            if (target.c(priority, this) === suspended) return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // source.b() is read again after the possible suspension. target.a runs only when
                // target.b() holds and source.b() has become, or stayed, false.
                if (target.b() && !(source as g2.b0_2).b()) {
                    target.a()
                }
                return Unit
            }
            else -> {
                // Last branch, reached by id 29 and by any id not listed above. It passes the
                // negated current offset.b to offset.b, for example -12.0f when it holds 12.0f,
                // then clears a flag and runs the captured Runnable.
                val animation = coroutineArgs as i3.c_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val offset = animation.f
                        label = 1
                        if (offset.b(0.0f - offset.b, this) === suspended) return suspended
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (animation.c.b as k1.r1_2).setValue(false)
                (captured as Runnable).run()
                // The flag reset and the Runnable run only after the call has completed, whether
                // it returned at once or suspended and resumed.
                return Unit
            }
        }
    }
}
