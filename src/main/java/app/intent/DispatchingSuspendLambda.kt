// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.intent

import account.AccountInfo
import alertqueue.AlertQueue
import alertqueue.Idle
import alertqueue.QueueState
import alertqueue.Showing
import alerts.Alert
import androidx.lifecycle.viewModelScope
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import com.telmerix.corelib.domain.models.NavigationDestination
import coroutines.ThreadInterruptState
import dates.parseDateTime
import defaults.Defaults
import events.FlagEvent
import java.time.LocalDateTime
import java.util.concurrent.CancellationException
import jobs.SingleJobRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import links.DeepLinkEvent
import logging.Logger
import logmessages.ValueLogMessage
import logtexts.FixedLogMessage
import mappers.mapWalletDetails
import profile.ProfileSuspendLambda
import publishers.EventPublisher
import records.RecordRepository
import screens.AvatarViewModel
import screens.CompetitionsUiState
import screens.CompetitionsViewModel
import screens.CountdownUiState
import screens.CountdownViewModel
import screens.FormSuspendLambda
import screens.FormUiState
import screens.FormViewModel
import screens.HomeUiState
import app.home.HomeViewModel
import screens.MainUiState
import screens.MainViewModel
import screens.PrizeViewModel
import screens.ProfileViewModel
import screens.SelectionUiState
import screens.SelectionViewModel
import screens.WalletUiState
import screens.WalletViewModel
import selection.SelectionType
import tasks.TaskSuspendLambda
import timer.TimerSuspendLambda
import values.ValueHolder

/**
 * Several suspend lambdas sharing one class; [kind] selects the body.
 * [subject] is either a captured value or the lambda's argument, [captured] the other captured value.
 */
class DispatchingSuspendLambda : SuspendLambda, (Any?, Any?) -> Any? {

    /**
     * Set once by a constructor, kind picks both the branch that invokeSuspend runs and the
     * constructor that create uses to copy this lambda. Values 0 to 18 have their own branches,
     * and any other value falls through to the record lookup at the end.
     */
    @JvmField
    val kind: Int

    /**
     * Each branch casts captured to the type that branch expects, such as a view model, a string,
     * a queue or a runner. A value of the wrong type for its kind therefore fails with a
     * ClassCastException when the lambda runs, not when it is built.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var subject: Any? = null

    /**
     * Used for lambdas whose subject arrives later as the invocation argument; subject stays null
     * until create fills it. The arity 2 passed to SuspendLambda matches invoke, which takes the
     * argument plus the continuation.
     */
    constructor(kind: Int, completion: Continuation<*>?, captured: Any?) :
        super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Used for lambdas that capture both values up front. create uses it to copy such kinds,
     * keeping subject and ignoring the invocation argument.
     */
    constructor(subject: Any?, captured: Any?, completion: Continuation<*>?, kind: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.subject = subject
        this.captured = captured
    }

    /**
     * Builds kind 15 with the blocking function as captured. The coroutine scope becomes subject
     * only when create copies this instance.
     */
    constructor(function: () -> Any?, completion: Continuation<*>?) :
        super(2, completion as Continuation<Any?>?) {
        this.kind = 15
        this.captured = function
    }

    /**
     * Every invocation runs on a fresh copy, so one run never sees another run's subject. Kinds 1,
     * 2, 3, 7, 11, 12, 14 and 18 keep their captured subject. Kind 15 and the other kinds in 0..17
     * take value as subject, for example kind 4 invoked with "00:10" gets subject "00:10". Any
     * other kind is rebuilt as kind 19 with its subject kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            1, 2, 3, 7, 11, 12, 14, 18 -> DispatchingSuspendLambda(subject, captured, completion, kind)
            15 -> DispatchingSuspendLambda(captured as () -> Any?, completion).also { it.subject = value }
            in 0..17 -> DispatchingSuspendLambda(kind, completion, captured).also { it.subject = value }
            else -> DispatchingSuspendLambda(subject, captured, completion, 19)
        }
    }

    /**
     * p2 is the caller's continuation, and the copy starts with a Unit result. No branch calls a
     * suspend function, so the body's own return value comes straight back.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda)
            .invokeSuspend(Result.success(Unit))
    }

    @OptIn(InternalCoroutinesApi::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Each branch first calls getOrThrow so that a failed result handed in is rethrown before
        // any work is done.
        return when (kind) {
            0 -> {
                result.getOrThrow()
                val scope = subject as CoroutineScope
                throw NullPointerException()
            }
            // The main screen's isEnabled is set to the opposite of the captured form's isActive,
            // so an active form gives isEnabled false.
            1 -> {
                result.getOrThrow()
                val viewModel = subject as MainViewModel
                val isActive = (captured as FormUiState).isActive
                viewModel.setState((viewModel.currentState() as MainUiState).copy(isEnabled = !isActive))
                Unit
            }
            // Calls the captured callback with the captured string from inside the coroutine.
            2 -> {
                result.getOrThrow()
                (subject as (String) -> Any?).invoke(captured as String)
                Unit
            }
            // Passes the captured function to the captured higher-order callback.
            3 -> {
                result.getOrThrow()
                (subject as (() -> Any?) -> Any?).invoke(captured as () -> Any?)
                Unit
            }
            // The emitted text replaces only countdownText in a copy of the current countdown
            // state.
            4 -> {
                val text = subject as String
                result.getOrThrow()
                val viewModel = captured as CountdownViewModel
                val state = viewModel.currentState() as CountdownUiState
                viewModel.setState(state.copy(countdownText = text))
                Unit
            }
            // The state stores the enum constant's name string, not the constant itself.
            5 -> {
                val type = subject as SelectionType
                result.getOrThrow()
                val viewModel = captured as SelectionViewModel
                viewModel.setState((viewModel.currentState() as SelectionUiState).copy(selectedType = type.name))
                Unit
            }
            // A null event is skipped, and only a non-null event's link reaches the home view
            // model.
            6 -> {
                val event = subject as DeepLinkEvent?
                result.getOrThrow()
                if (event != null) {
                    (captured as HomeViewModel).handleDeepLink(event.link)
                }
                Unit
            }
            // The destination is written into the home state first, and then the navigator is
            // asked to go there.
            7 -> {
                result.getOrThrow()
                val viewModel = subject as HomeViewModel
                val state = viewModel.currentState() as HomeUiState
                val destination = captured as NavigationDestination
                viewModel.setState(state.copy(destination = destination))
                viewModel.navigator.navigate(destination)
                Unit
            }
            // The emitted list replaces the competitions field of the current state.
            8 -> {
                val competitions = subject as List<Competition>
                result.getOrThrow()
                val viewModel = captured as CompetitionsViewModel
                val state = viewModel.currentState() as CompetitionsUiState
                viewModel.setState(state.copy(competitions = competitions), null, false)
                Unit
            }
            // A response equal to a default-constructed DTO, judged by the DTO's equals, counts as
            // empty and leaves the wallet state untouched. Any other response is mapped onto the
            // current state.
            9 -> {
                val details = subject as MyWalletPageDetailsResponseDto
                result.getOrThrow()
                if (details == MyWalletPageDetailsResponseDto()) {
                    Unit
                } else {
                    val viewModel = captured as WalletViewModel
                    viewModel.setState(mapWalletDetails(details, viewModel.currentState() as WalletUiState))
                    Unit
                }
            }
            // Stores the emitted account info on the view model and then asks the view model to
            // refresh its state.
            10 -> {
                val info = subject as AccountInfo
                result.getOrThrow()
                val viewModel = captured as ProfileViewModel
                viewModel.accountInfo = info
                viewModel.refreshState()
                Unit
            }
            // The launch goes to the repository's own scope and dispatcher, so that work is a
            // child of the repository scope rather than of this coroutine. This branch returns
            // without waiting for it.
            11 -> {
                result.getOrThrow()
                val repository = (subject as AvatarViewModel).repository
                val avatarUrl = captured as String
                repository.scope.launch(
                    repository.dispatcher,
                    block = ProfileSuspendLambda(repository, avatarUrl, null, 22) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            // The task starts in viewModelScope and ends when that scope is cancelled. This branch
            // does not wait for it to finish.
            12 -> {
                result.getOrThrow()
                val viewModel = subject as PrizeViewModel
                viewModel.viewModelScope.launch(
                    block = TaskSuspendLambda(viewModel, captured as Competition, null, 19) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            // Every emitted queue state is logged, and only Idle leads to an attempt to show the
            // next alert.
            13 -> {
                val state = subject as QueueState
                result.getOrThrow()
                Logger.log("sa_queue_tag", ValueLogMessage(state, 9))
                if (state == Idle) {
                    val queue = captured as AlertQueue
                    // Shows the pending alert with the lowest priority value unless one is already showing.
                    val shown: Alert? = synchronized(queue.lock) {
                        // Inside the lock the code checks again that no alert is showing, because
                        // the state may have changed between the emission and taking the lock.
                        if ((queue.state.value as? Showing)?.alert == null) {
                            // Ties go to the earliest entry. With priorities [3, 1, 1] the minimum
                            // is 1 and the alert at index 1 is the one picked.
                            val minPriority = queue.pending.minOfOrNull { it.priority }
                            if (minPriority != null) {
                                val position = queue.pending.indexOfFirst { it.priority == minPriority }
                                if (position >= 0) {
                                    // The removal and the switch to Showing happen under the same
                                    // lock, so two collectors cannot both take the same alert.
                                    val alert = queue.pending.removeAt(position)
                                    queue.mutableState.value = Showing(alert)
                                    return@synchronized alert
                                }
                                Logger.log("sa_queue_tag", FixedLogMessage(16))
                            } else {
                                Logger.log("sa_queue_tag", FixedLogMessage(15))
                            }
                        }
                        // Returns null when an alert is already showing or when nothing is
                        // pending.
                        null
                    }
                    // Logging of the shown alert happens after the lock is released.
                    if (shown != null) {
                        Logger.log("sa_queue_tag", ValueLogMessage(shown, 8))
                    }
                }
                Unit
            }
            14 -> {
                result.getOrThrow()
                val viewModel = subject as CountdownViewModel
                val endDate = captured as String
                // The end date string is parsed on this coroutine before the timer is launched in
                // viewModelScope.
                val time: LocalDateTime = parseDateTime(endDate)
                viewModel.viewModelScope.launch(
                    block = TimerSuspendLambda(viewModel, time, null, 29) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            15 -> {
                result.getOrThrow()
                val context = (subject as CoroutineScope).coroutineContext
                val block = captured as () -> Any?
                // Runs the block on this thread so that cancelling the job interrupts it.
                try {
                    // With onCancelling and invokeImmediately both true, the handler runs as soon
                    // as the job starts cancelling, or at once if it is already cancelling. The
                    // returned handle is kept on threadState.
                    val threadState = ThreadInterruptState()
                    threadState.cancelHandle = context.job.invokeOnCompletion(
                        onCancelling = true,
                        invokeImmediately = true,
                        handler = threadState
                    )
                    val stateUpdater = ThreadInterruptState.STATE
                    while (true) {
                        val state = stateUpdater.get(threadState)
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                ThreadInterruptState.invalidState(state)
                                throw NullPointerException()
                            }
                        } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                            continue
                        }
                        // The finally block calls clearInterrupt whether the block returns a value
                        // or throws.
                        try {
                            return block.invoke()
                        } finally {
                            threadState.clearInterrupt()
                        }
                    }
                } catch (e: InterruptedException) {
                    // An interrupt raised inside the block reaches the caller as a cancellation,
                    // with the InterruptedException kept as its cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e)
                }
            }
            // Posts FlagEvent(true) to the publisher's bus, passing the receiver scope along with
            // it.
            16 -> {
                val scope = subject as CoroutineScope
                result.getOrThrow()
                (captured as EventPublisher).bus.post(FlagEvent(true), scope)
                Unit
            }
            17 -> {
                result.getOrThrow()
                val scope = subject as CoroutineScope
                val runner = captured as SingleJobRunner
                // getAndSet empties the slot atomically, so only this call receives the previous
                // job. The previous job is then handed to the new task.
                val previous = runner.currentJob.getAndSet(null) as Job?
                val jobRef = runner.currentJob
                val job = scope.launch(
                    block = TaskSuspendLambda(previous, runner, null, 27) as suspend CoroutineScope.() -> Unit
                )
                var stored = 0
                while (true) {
                    // The compareAndSet stores the new job only if the slot is still empty. If it
                    // fails while the slot reads null, the loop retries. If another call has
                    // stored its job first, this call returns false. A return of true means this
                    // call's job is the one kept.
                    if (jobRef.compareAndSet(null, job)) {
                        stored = 1
                    } else if (jobRef.get() == null) {
                        continue
                    }
                    return stored != 0
                }
            }
            18 -> {
                result.getOrThrow()
                val viewModel = subject as FormViewModel
                val textState = captured as ValueHolder
                val defaults = Defaults.instance
                val value = textState.value as String?
                if (viewModel.isDetectionEnabled && value != null) {
                    val options = viewModel.options
                    if (options != null) {
                        val match = options.firstOrNull { value.contains(it, ignoreCase = true) }
                        // The form task is launched only when the match differs from the option
                        // already selected, so repeating the same text starts nothing.
                        if (match != null && (viewModel.currentState() as FormUiState).selectedOption != match) {
                            viewModel.viewModelScope.launch(
                                block = FormSuspendLambda(viewModel, match, null, 1) as suspend CoroutineScope.() -> Unit
                            )
                        }
                    }
                }
                Unit
            }
            else -> {
                // For kind 19 and any other kind, the lambda's result is the record fetched with
                // the captured Long id.
                result.getOrThrow()
                (subject as RecordRepository).getRecord(captured as Long)
            }
        }
    }
}
