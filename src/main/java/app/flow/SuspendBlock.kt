/*
 * Runs one of seventeen small coroutine bodies, picked by caseIndex, against whatever values the
 * caller captured. Most branches read their inputs back out of receiver, first and second by
 * casting them to the expected types, then either mutate state holders or view-model state, or
 * launch further work through xq.f0_2. The caller builds an instance with the captured values and
 * the case index. invoke then calls create to make a fresh instance bound to the argument and
 * completion, and runs invokeSuspend on that new instance. Each branch runs to completion in a
 * single pass and returns Unit or a launched value; no branch suspends.
 */
package app.flow

import android.content.Context
import android.net.Uri
import app.rewards.BaseViewModel
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionLobbyResponse
import com.melrorel.domain.entities.responses.subscription.subscribercomps.YouveEnteredData
import com.telmerix.corelib.domain.models.telvonex.Player
import com.telmerix.corelib.domain.models.telvonex.PrizeStructure
import com.telmerix.corelib.domain.models.telvonex.TelvonexBFLeaderboardResponseDto
import com.telmerix.corelib.domain.models.telvonex.TournamentLobbyInfo
import app.raffle2.CoroutineBlock
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.InputStream
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import jn.ConnectionStates
import jn.ConnectionStatus
import account.items.MessageType
import account.items.ShowSnackBar
import kotlin.collections.CollectionsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import app.cart.ui.PaymentType
import qn.FileLogWriter
import app.session.SessionRequestBase
import app.navigation3.ActionDispatchViewModel
import app.home.ActiveCompetitionsState
import app.home.ActiveCompetitionsViewModel
import app.home.AddToCartViewData
import app.home.AddToCartViewModel
import app.home.CompetitionDetailsViewModel
import app.home.HomeBottomTab
import app.home.HomeViewModel
import app.home.SessionViewModel
import app.home.SubscriberCompetitionDetailsState
import app.home.ViewModelCoroutineBlock
import blackfriday.BFLeaderboardState
import blackfriday.BFLeaderboardViewModel
import app.repository.LobbyRepository
import app.repository.SelectableOption

/**
 * One coroutine body shared by several suspend lambdas; [caseIndex] selects which one runs.
 * [receiver] holds the lambda's argument (or its first captured value), [first] and [second]
 * hold the captured values.
 */
class SuspendBlock : eq.i_2, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction and copied into every instance create makes; a mismatch between this
     * index and the runtime types of the three slots ends in a ClassCastException in
     * invokeSuspend.
     */
    val caseIndex: Int
    val first: Any?
    val second: Any?
    var receiver: Any? = null

    /**
     * Leaves receiver null; create uses this form for the cases whose argument is filled in
     * afterwards.
     */
    constructor(first: Any?, second: Any?, completion: cq.c_2?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
    }

    /**
     * Used when receiver is itself a captured value, so it must survive into each new instance
     * that create makes.
     */
    constructor(receiver: Any?, first: Any?, second: Any?, completion: cq.c_2?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.first = first
        this.second = second
    }

    /**
     * For cases 0, 8, 12, 13 and 15 the incoming value replaces receiver; every other case ignores
     * value and reuses the receiver captured at construction.
     */
    override fun create(value: Any?, completion: cq.c_2): cq.c_2 = when (caseIndex) {
        // These lambdas take their argument as the receiver.
        0, 8, 12, 13, 15 -> SuspendBlock(first, second, completion, caseIndex).also { it.receiver = value }
        else -> SuspendBlock(receiver, first, second, completion, caseIndex)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Case 0 does not pass p1 through as it is: it wraps p1's field a in a fresh zq.r_2, while
        // every other case passes p1 unchanged.
        val argument = if (caseIndex == 0) zq.r_2((p1 as zq.r_2).a) else p1
        return (create(argument, p2 as cq.c_2) as SuspendBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Called on the resume result before any branch runs.
        n8.h0_2.M(result)
        return when (caseIndex) {
            0 -> {
                // A zq.q_2 value marks the failure path. Any other value is stored into state.a
                // unchanged.
                val value = (receiver as zq.r_2).a
                val state = first as kotlin.jvm.internal.g0_2
                val isFailure = value is zq.q_2
                if (!isFailure) {
                    state.a = value
                }
                val ticker = second as zq.z_2
                if (isFailure) {
                    // On failure, a zq.o_2 carrying a non-null cause rethrows it. Otherwise ticker
                    // is cancelled and state.a is set to br.c_2.d.
                    val cause = (value as? zq.o_2)?.a
                    if (cause != null) {
                        throw cause
                    }
                    ticker.cancel(br.k_2())
                    state.a = br.c_2.d
                }
                Unit
            }
            1 -> {
                val shown = second as k1.c1_2<Any?>
                // The flag in second lets this branch act only once: after the first run it stays
                // true, even when receiver held no tab and nothing was selected.
                if (!(shown.value as Boolean)) {
                    val currentTab = receiver as HomeBottomTab?
                    if (currentTab != null) {
                        (first as HomeViewModel).selectTab(currentTab)
                    }
                    shown.value = true
                }
                Unit
            }
            2 -> {
                val wasDisconnected = second as k1.c1_2<Any?>
                val status = first as k1.c1_2<Any?>
                // Runs the callback only on the change from a disconnected status to connected.
                // For example, DISCONNECTED sets the flag to true, and the next CONNECTED status
                // invokes receiver and then clears the flag.
                if (status.value as ConnectionStatus == ConnectionStates.CONNECTED && wasDisconnected.value as Boolean) {
                    (receiver as Function0<*>).invoke()
                }
                // Recomputed on every run, so any status other than DISCONNECTED clears the flag
                // without invoking the callback.
                wasDisconnected.value = (status.value as ConnectionStatus == ConnectionStates.DISCONNECTED)
                Unit
            }
            3 -> {
                // Dispatches the slow-connection warning snackbar only while the value held in
                // second is true; otherwise this branch does nothing.
                if ((second as k1.f3_2<Any?>).value as Boolean) {
                    (receiver as ActionDispatchViewModel).dispatch(
                        ShowSnackBar(
                            (first as Context).resources.getString(
                                com.melrorel.winyourdreamcar.R.string.your_internet_connection_might_be_too_slow_please_try_again_later,
                            ),
                            MessageType.WARNING,
                        ),
                    )
                }
                Unit
            }
            4 -> {
                val viewModel = receiver as AddToCartViewModel
                // Looks up the chosen payment type from the list behind second, using first, and
                // tests whether it equals BOTB_PASS.
                val isUsingPass = CollectionsKt.J(
                    ((second as m0.c_2).d.c as k1.m1_2).h(),
                    first as aq.e_2,
                ) == PaymentType.BOTB_PASS
                val state = viewModel.currentState() as AddToCartViewData
                val isBotbPassEnabled = state.useFreeTickets
                val tickets = state.selectedCompetition
                // State changes only when the chosen payment type disagrees with useFreeTickets,
                // so repeating the same selection leaves the state untouched.
                if (isUsingPass != isBotbPassEnabled) {
                    if (isUsingPass) {
                        val passTickets = state.getBotbPassTickets()
                        // Switching to the pass needs a positive pass ticket count and an active
                        // subscription. A null or zero count, or no subscription, returns early
                        // with the state unchanged.
                        if (!(((passTickets ?: 0) > 0) && state.hasSubscription)) return Unit
                    }
                    // Worked values: a pass with 3 tickets gives ticketCount 3. Leaving the pass
                    // gives defaultTicketCount during a discount campaign, which may be null.
                    // Otherwise it gives maxTickets, or 1 when there is no selected competition.
                    val newTicketCount: Int? = if (isUsingPass) {
                        state.getBotbPassTickets() ?: 1
                    } else if (state.isDiscountCampaign) {
                        tickets?.defaultTicketCount
                    } else {
                        tickets?.maxTickets ?: 1
                    }
                    viewModel.updateState(state.copy(ticketCount = newTicketCount, useFreeTickets = isUsingPass))
                }
                Unit
            }
            5 -> {
                // Launches CoroutineBlock case 11 in the scope held in receiver, carrying the
                // session request and the session view model.
                xq.f0_2.z(
                    receiver as xq.c0_2,
                    null,
                    CoroutineBlock(first as SessionRequestBase, second as SessionViewModel, null, 11),
                    3,
                )
                Unit
            }
            6 -> {
                val initialized = second as k1.c1_2<Any?>
                val selected = first as k1.c1_2<Any?>
                // An empty options list leaves the selection and the initialized flag unchanged,
                // so the first non-empty list still counts as initialization.
                val options = receiver as ArrayList<*>
                if (options.isNotEmpty()) {
                    val current = selected.value as SelectableOption?
                    if (!(initialized.value as Boolean)) {
                        // The first non-empty list always replaces the selection with
                        // CollectionsKt.I(options), even when a value was already selected.
                        selected.value = CollectionsKt.I(options)
                        initialized.value = true
                    } else if (current != null && !options.contains(current)) {
                        // After initialization the selection is replaced only when it is no longer
                        // among the options; a null selection stays null.
                        selected.value = CollectionsKt.I(options)
                    }
                }
                Unit
            }
            7 -> {
                // Launches CoroutineBlock case 12 in receiver's scope with the er.e_2.c context
                // element, passing the repository and the holder in second.
                xq.f0_2.z(
                    receiver as xq.c0_2,
                    er.e_2.c,
                    CoroutineBlock(first as LobbyRepository, second as k1.m1_2, null, 12),
                    2,
                )
                Unit
            }
            8 -> {
                val scope = receiver as xq.c0_2
                val textState = first as v2.a0_2
                val handler = second as q0.i1_2
                // Starts two q0.h0_2 jobs, with indices 1 and 2, in the same scope; both share the
                // text state and handler.
                xq.f0_2.z(scope, null, q0.h0_2(textState, handler, null, 1), 1)
                xq.f0_2.z(scope, null, q0.h0_2(textState, handler, null, 2), 1)
            }
            9 -> {
                val resolver = first as Context
                val file = receiver as File
                val uri = second as Uri
                // Opens the target with append set to false, so any existing file content is
                // replaced. If the resolver returns no stream, the file is left empty.
                val outputStream = FileOutputStream(file, false)
                try {
                    val inputStream: InputStream? = resolver.contentResolver.openInputStream(uri)
                    try {
                        if (inputStream != null) {
                            val bytes = y9.s.Q(inputStream)
                            if (bytes != null) {
                                outputStream.write(bytes)
                            }
                        }
                        outputStream.flush()
                        outputStream.close()
                    } finally {
                        // The inner finally closes the input stream even when reading or writing
                        // throws; the outer finally closes the output stream on every path.
                        inputStream?.close()
                    }
                } finally {
                    outputStream.close()
                }
            }
            10 -> {
                val logWriter = receiver as FileLogWriter
                // Writes to the FileWriter held by the log writer. This branch never flushes or
                // closes it.
                val writer = logWriter.fileWriter.value as FileWriter
                val message = first as String
                val throwable = second as Throwable?
                try {
                    writer.write(message)
                    // When a throwable is supplied, its text from zp.f_2.b is appended on its own
                    // line after the message.
                    if (throwable != null) {
                        writer.write("\n" + zp.f_2.b(throwable) + "\n")
                    }
                } catch (e: Exception) {
                    // Write failures are caught here rather than rethrown. They are logged at
                    // Error severity only when they carry a message and the logger's threshold
                    // compares at or below Error.
                    val errorMessage = e.message
                    if (errorMessage != null) {
                        val logger: a2.b_2 = la.h_2.Companion
                        val severity = la.i_2.Error
                        if ((logger.a as la.d_2).a.compareTo(severity) <= 0) {
                            logger.t("", errorMessage, null, severity)
                        }
                    }
                }
                Unit
            }
            11 -> {
                val activeBackStack = (receiver as k1.c1_2<Any?>).value as Set<*>
                val navigator = first as r8.h1_2
                val protected = second as z1.t_2
                // Every entry in the active set that is neither in the navigator's current list
                // nor in protected is passed to navigator.b().b.
                for (element in activeBackStack) {
                    val entry = element as r8.o_2
                    val inQueue = navigator.b().e.a.value as List<*>
                    if (!inQueue.contains(entry) && !protected.contains(entry)) {
                        navigator.b().b(entry)
                    }
                }
                Unit
            }
            12 -> {
                val scope = receiver as xq.c0_2
                val holder = first as ActionDispatchViewModel
                // lastInput is stored before the new job starts, so that job sees the latest text.
                // The earlier inputJob is cancelled first, so each call replaces the previous job.
                holder.lastInput = second as String
                holder.inputJob?.cancel(null)
                holder.inputJob = xq.f0_2.z(scope, null, ViewModelCoroutineBlock(holder, null, 3), 3)
                Unit
            }
            13 -> {
                val response = receiver as SubscriberCompetitionLobbyResponse?
                val viewModel = first as CompetitionDetailsViewModel
                val state = viewModel.currentState() as SubscriberCompetitionDetailsState
                var entered: YouveEnteredData? = null
                // A null response or a null youveEntered list leaves entered as null, which clears
                // youveEntered in the state.
                if (response != null) {
                    val youveEntered = response.youveEntered
                    if (youveEntered != null) {
                        val competition = second as Competition
                        entered = youveEntered.firstOrNull { yourTicket ->
                            val compid = yourTicket.compid
                            // Matches on the numeric value of compid, so a ticket whose compid
                            // converts to 42 matches competition id 42. Tickets with a null compid
                            // never match.
                            compid != null && compid.toInt() == competition.id
                        }
                    }
                }
                viewModel.updateState(state.copy(youveEntered = entered))
                Unit
            }
            14 -> {
                // Runs onListEmpty and then the callback in second, only when the competitions
                // list is empty.
                if ((receiver as ActiveCompetitionsState).competitions.isEmpty()) {
                    (first as ActiveCompetitionsViewModel).onListEmpty()
                    (second as Function0<*>).invoke()
                }
                Unit
            }
            15 -> {
                val viewModel = second as BFLeaderboardViewModel
                val dto = receiver as TelvonexBFLeaderboardResponseDto?
                val prizeStructure: PrizeStructure? = dto?.prizeStructure
                // Each field is applied in its own updateState call on a fresh currentState, so
                // fields set earlier in this branch are kept. Null parts of the response leave the
                // existing values alone.
                if (prizeStructure != null) {
                    viewModel.updateState(
                        (viewModel.currentState() as BFLeaderboardState).copy(prizes = prizeStructure.prizes),
                    )
                }
                val position: Player? = dto?.userPosition
                if (position != null) {
                    viewModel.updateState(
                        (viewModel.currentState() as BFLeaderboardState).copy(userPosition = position),
                    )
                }
                val players: List<Player>? = dto?.tournamentInfo?.players
                if (players != null) {
                    viewModel.updateState(
                        (viewModel.currentState() as BFLeaderboardState).copy(players = players),
                    )
                }
                val lobbyInfo: TournamentLobbyInfo? = dto?.tournamentInfo?.tournamentLobbyInfo
                val endTimeTs = lobbyInfo?.endTimeTs
                if (endTimeTs != null) {
                    // The timestamp is read as epoch milliseconds in UTC and moved to the device
                    // zone. On a UTC+2 device the shown local time is two hours ahead of the UTC
                    // wall time.
                    val endDate = LocalDateTime.ofInstant(
                        Instant.ofEpochMilli(endTimeTs),
                        ZoneId.of("UTC"),
                    ).atZone(ZoneId.of("UTC"))
                        .withZoneSameInstant(ZoneId.systemDefault())
                        .toLocalDateTime()
                    viewModel.updateState(
                        (viewModel.currentState() as BFLeaderboardState).copy(
                            endTime = endDate,
                            isEnded = LocalDateTime.now().isAfter(endDate),
                        ),
                    )
                    // Loading ends here, and the early return skips the fallback that uses the
                    // view model's own end time.
                    viewModel.updateState(isLoading = false)
                    return Unit
                }
                // Fall back to the end time the view model already knows.
                val knownEndDate = viewModel.endTime
                // Without a server end time, isEnded is recomputed from the view model's known
                // endTime. If that is null as well, only the loading flag changes.
                if (knownEndDate != null) {
                    viewModel.updateState(
                        (viewModel.currentState() as BFLeaderboardState).copy(
                            endTime = knownEndDate,
                            isEnded = LocalDateTime.now().isAfter(knownEndDate),
                        ),
                    )
                }
                viewModel.updateState(isLoading = false)
                Unit
            }
            else -> {
                val imageUrls = receiver as ArrayList<*>
                val context = first as Context
                val imageLoader = second as ma.r_2
                // Builds one request per URL, setting t to a new ya.e_2 and clearing v, w and x.
                // Each request is launched separately on imageLoader.f, so the requests are not
                // awaited in order.
                for (index in 0 until imageUrls.size) {
                    val imageUrl = imageUrls[index] as String
                    val builder = xa.h_2(context)
                    builder.c = imageUrl
                    builder.t = ya.e_2()
                    builder.v = null
                    builder.w = null
                    builder.x = null
                    val request = builder.a()
                    xq.f0_2.f(imageLoader.f, null, ma.o_2(imageLoader, request, null, 0), 3)
                }
                Unit
            }
        }
    }
}
