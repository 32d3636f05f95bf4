/*
 * Bundles many unrelated one-argument callbacks into one Function1 class. The case id fixed at
 * construction picks the branch that invoke runs, and the captured object holds that branch's
 * state. Each branch casts the captured value and the argument to the types it expects, so a case
 * id paired with the wrong captured object fails with a ClassCastException when invoked. The
 * branches cover recomposer shutdown, snapshot watch bookkeeping, collection and descriptor
 * formatting, scrolling, WebView creation, deep-link parsing and screen-state reducers. Branches
 * that only have side effects return Unit, and the rest return the value they build.
 */
package app.compose2

import android.content.Context
import android.graphics.drawable.Drawable
import android.webkit.WebView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.melrorel.domain.entities.RaffleData
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionLobbyResponse
import com.telmerix.corelib.domain.models.NavigationDestination
import competitions.CompetitionLobbyState
import competitions.LifestyleRoute
import competitions.LobbyEvent
import competitions.PrizeDetails
import competitions.PrizeInfoState
import competitions.PrizeInfoViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.builtins.serializer
import navigation.NavigateOptions
import payments.PayBridge
import telvonex.TelvonexDeepLink
import uistate.ScreenState

/**
 * Both fields are set once at construction, so an instance always runs the same branch with the
 * same captured object.
 */
class MultiCaseFunction1(capturedField: Any?, caseField: Int) : Function1<Any?, Any?> {
    val caseId = caseField
    val captured = capturedField

    // The third argument is not kept.
    constructor(caseField: Int, capturedField: Any?, extra: Any?) : this(capturedField, caseField)

    // The view model argument is not kept.
    constructor(owner: PrizeInfoViewModel, capturedField: Any?, caseField: Int) : this(capturedField, caseField)

    /**
     * How the argument is read depends on the branch, and any case id outside 0 to 28 falls
     * through to the final branch.
     */
    override fun invoke(params0: Any?): Any? {
        val p1 = params0

        when (caseId) {
            0 -> {
                // The argument is the optional cause of the effect job's completion, and it is
                // kept as the cause of the new cancellation exception.
                val recomposer = captured as k1.j2_2
                val throwable = p1 as Throwable?
                val cancellationException =
                    CancellationException("Recomposer effect job completed", throwable)
                // Holding the monitor of c makes the reads and writes of d, e, r and u below one
                // step with respect to other code that locks it.
                synchronized(recomposer.c) {
                    val job = recomposer.d
                    // With a job still present, the state moves to ShuttingDown, the job is
                    // cancelled, and a completion handler built from the recomposer and the
                    // original cause is attached.
                    if (job != null) {
                        recomposer.u.j(null, k1.h2_2.ShuttingDown)
                        job.cancel(cancellationException)
                        recomposer.r = null
                        job.invokeOnCompletion(h1.z8_2(10, recomposer, throwable))
                    } else {
                        // With no job there is nothing to wait for, so the exception is stored and
                        // the state goes straight to ShutDown.
                        recomposer.e = cancellationException
                        recomposer.u.j(null, k1.h2_2.ShutDown)
                    }
                }
                return Unit
            }

            1 -> {
                // The first object goes into c. A second object moves both into a new set, and
                // from then on each object is added to that set.
                val manager = captured as k1.t2_2
                val watchObject = p1

                // f must already be set, because a null here throws at the !! before any
                // bookkeeping is done.
                val subscription = manager.f!!
                if (manager.f != subscription) {
                    k1.x1_2.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val watchSet = manager.e
                val soleWatchedObject = manager.c
                if (watchSet == null) {
                    if (soleWatchedObject == null) {
                        manager.c = watchObject
                    } else {
                        // A second object moves the single watched object into a set.
                        val newSet = w.h0_2()
                        newSet.a(soleWatchedObject)
                        newSet.a(watchObject)
                        manager.e = newSet
                        manager.c = null
                    }
                } else {
                    // The set and the single object must not both be held, so a leftover single
                    // object is reported before the object is added to the set.
                    if (soleWatchedObject != null) {
                        k1.x1_2.b("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.a(watchObject)
                }
                return Unit
            }

            2 -> {
                val collection = captured as AbstractCollection<*>
                // This guards against endless recursion when a collection contains itself, because
                // that element is shown as a fixed marker instead of calling its toString. A null
                // element prints as "null".
                return if (p1 === collection) "(this Collection)" else p1.toString()
            }

            3 -> {
                val map = captured as AbstractMap<*, *>
                val mapEntry = p1 as Map.Entry<*, *>
                val key = mapEntry.key
                // An entry is formatted as key=value, with the map itself shown as "(this Map)" on
                // either side. For example, the entry (1, map) gives "1=(this Map)".
                val builder = StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val value = mapEntry.value
                return builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }

            4 -> {
                val serializer = captured as kotlinx.serialization.d_2
                val builder = p1 as ir.a_2
                // The descriptor gets two elements, a string "type" and a "value" whose name
                // embeds the base class's simple name, such as Polymorphic<Shape> for a class
                // named Shape.
                ir.a_2.a(builder, "type", String.serializer().descriptor)
                ir.a_2.a(
                    builder,
                    "value",
                    android.support.v4.media.session.b_2.R(
                        "kotlinx.serialization.Polymorphic<" + serializer.a.simpleName + ">",
                        ir.k_2.c,
                        arrayOf<ir.g_2>()
                    )
                )
                builder.b = serializer.b
                return Unit
            }

            5 -> {
                // Only b is copied from the descriptor into the builder, and no elements are
                // added.
                val descriptor = captured as kr.z0_2
                val builder = p1 as ir.a_2
                builder.b = descriptor.b
                return Unit
            }

            6 -> {
                val descriptor = captured as kr.e1
                val index = p1 as Int
                // Each element is formatted as its entry in e, a colon and a space, and then a()
                // of the descriptor that i returns for the same index. An index outside e throws.
                return "${descriptor.e[index]}: ${descriptor.i(index).a()}"
            }

            7 -> {
                val serializer = captured as kr.s1_2
                val builder = p1 as ir.a_2
                // The three elements are added in the fixed order first, second, third, and each
                // uses the descriptor of the matching serializer a, b or c.
                ir.a_2.a(builder, "first", serializer.a.descriptor)
                ir.a_2.a(builder, "second", serializer.b.descriptor)
                ir.a_2.a(builder, "third", serializer.c.descriptor)
                return Unit
            }

            8 -> {
                val state = captured as l0.k0_2
                // Cases 8 and 9 differ only in the captured type and in the second argument passed
                // to c3.b2_2.
                return c3.b2_2(state, 10)
            }

            9 -> {
                val state = captured as l0.v0_2
                return c3.b2_2(state, 12)
            }

            10 -> {
                // Every argument is accepted when no filter is captured, and also when a returns
                // null.
                val filter = captured as y1.f_2?
                return filter?.a(p1) ?: true
            }

            11 -> {
                val found = captured as Ref.ObjectRef<Any?>
                val node = p1 as b3.w2_2
                // The K of each visited node is collected into the list held by the shared
                // reference, and the list is created on the first node. A visited node that is not
                // l0.w1_2 throws at the cast.
                val prefetchState = (node as l0.w1_2).K

                var list = found.element as MutableList<Any?>?
                if (list != null) {
                    list.add(prefetchState)
                } else {
                    list = mutableListOf(prefetchState)
                }
                found.element = list

                // Nodes nested under a collected node are not visited, while traversal goes on
                // with the rest of the tree.
                return b3.u2_2.SkipSubtreeAndContinueTraversal
            }

            12 -> {
                val scrollable = captured as m0.c0_2
                val delta = p1 as Float
                val pagerState = scrollable.b

                // The delta is divided by n() to get a fraction, and n() of zero gives 0 so there
                // is no division by zero. For example, delta 50 with n() 200 gives 0.25, which is
                // then passed to oq.c_2.b.
                val pageDelta = oq.c_2.b(
                    if (pagerState.n() != 0) {
                        delta / pagerState.n()
                    } else {
                        0f
                    }
                )

                // The target comes from j applied to the current value in d.c plus the fraction,
                // and it is written to q.
                val targetPage = pagerState.j(
                    (pagerState.d.c as k1.m1_2).h() + pageDelta
                )
                pagerState.q.i(targetPage)
                return Unit
            }

            13 -> {
                val navigate = captured as b0.v0_2
                val options = p1 as r8.v0_2

                // The raw options are wrapped in NavigateOptions before they are passed to the
                // captured navigate callback.
                navigate.invoke(NavigateOptions(options))

                return Unit
            }

            14 -> {
                val handle = captured as b1.r_2

                (p1 as j3.d0_2).b(
                    b1.s0_2.c,
                    b1.r0_2(
                        q0.k0_2.Cursor,
                        handle.a(),
                        b1.q0_2.Middle,
                        true
                    )
                )

                return Unit
            }

            15 -> {
                val scroller = captured as q0.u1_2

                // The returned value is the delta actually applied, which can be smaller than the
                // one requested.
                var scrollToBe = p1 as Float

                val offset = scroller.a
                val predictedScrollTo = offset.h() + scrollToBe
                val maximum = scroller.b

                // Clamp the scroll so the offset stays between zero and the maximum.
                if (predictedScrollTo > maximum.h()) {
                    // For example, offset 90, maximum 100 and request 30 predict 120, so only 10
                    // is applied and the offset ends at 100.
                    scrollToBe = maximum.h() - offset.h()
                } else if (predictedScrollTo < 0f) {
                    // For example, offset 5 and request -20 predict -15, so only -5 is applied and
                    // the offset ends at 0.
                    scrollToBe = -offset.h()
                }

                offset.i(offset.h() + scrollToBe)

                return scrollToBe
            }

            16 -> {
                val resolver = captured as q3.n_2
                val request = p1 as q3.m0_2

                // The request is resolved as a copy whose first field is null and whose other four
                // fields are kept, and the value of the result is returned.
                return resolver.a(
                    q3.m0_2(
                        null,
                        request.b,
                        request.c,
                        request.d,
                        request.e
                    )
                ).value
            }

            17 -> {
                val current = captured as r3.g_2
                val command = p1 as r3.g_2

                // The current command is prefixed with " > " and every other command with three
                // spaces, so the current one stands out when lines are listed together.
                val builder = StringBuilder(if (current === command) " > " else "   ")
                // Text commands report only the length of their text, never the text itself. For
                // example, a commit of "hi" with cursor 1 gives "CommitTextCommand(text.length=2,
                // newCursorPosition=1)". Unknown subclasses fall back to their class name, or to a
                // fixed marker when the class is anonymous.
                val description = when (command) {
                    is r3.a_2 -> StringBuilder("CommitTextCommand(text.length=")
                        .append(command.a.b.length)
                        .append(", newCursorPosition=")
                        .append(command.b)
                        .append(')')
                        .toString()

                    is r3.c0_2 -> StringBuilder("SetComposingTextCommand(text.length=")
                        .append(command.a.b.length)
                        .append(", newCursorPosition=")
                        .append(command.b)
                        .append(')')
                        .toString()

                    is r3.b0_2 -> {
                        command.toString()
                    }

                    is r3.e_2 -> {
                        command.toString()
                    }

                    is r3.f_2 -> {
                        command.toString()
                    }

                    is r3.d0_2 -> {
                        command.toString()
                    }

                    is r3.j_2 -> "FinishComposingTextCommand()"
                    is r3.d_2 -> "DeleteAllCommand()"
                    else -> {
                        val name = command::class.simpleName
                        "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                    }
                }
                return builder.append(description).toString()
            }

            18 -> {
                val bridge = captured as PayBridge
                val context = p1 as Context
                // A new WebView is created for the given context, with JavaScript, DOM storage,
                // automatic window opening and multiple windows enabled, and with a fixed mobile
                // user agent.
                return WebView(context).apply {
                    this.settings.javaScriptEnabled = true
                    this.settings.domStorageEnabled = true
                    this.settings.javaScriptCanOpenWindowsAutomatically = true
                    this.settings.setSupportMultipleWindows(true)
                    this.settings.userAgentString =
                        "Mozilla/5.0 (Linux; Android 8.0.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/84.0.4147.111 Mobile Safari/537.36"
                    // Page scripts reach the captured bridge under the name AndroidPayBridge,
                    // which works only because JavaScript was enabled above.
                    this.addJavascriptInterface(bridge, "AndroidPayBridge")
                }
            }

            19 -> {
                val drawable = captured as Drawable
                val scope = p1 as k2.f_2
                // The bounds are reset to the scope's size on every call, and the fractions are
                // truncated. For example, a size of 100.7 by 50.2 gives bounds 0, 0, 100, 50.
                val canvas = scope.m0().x()
                // The size is packed as two float bit patterns: width in the high half, height in the low half.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.f() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.f() and 0xffffffffL).toInt()).toInt()
                )

                drawable.draw(i2.d_2.a(canvas))
                return Unit
            }

            20 -> {
                val context = captured as Context
                // Unlike case 18, the context comes from the captured value and the argument is
                // ignored. No DOM storage is enabled and no JavaScript bridge is added.
                return WebView(context).apply {
                    this.settings.userAgentString =
                        "Mozilla/5.0 (Linux; Android 8.0.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/84.0.4147.111 Mobile Safari/537.36"
                    this.settings.javaScriptEnabled = true
                    this.settings.javaScriptCanOpenWindowsAutomatically = true
                    this.settings.setSupportMultipleWindows(true)
                }
            }

            21 -> {
                val node = captured as w0.c_2
                val scope = p1 as s0.a_2

                // The node's stored callback M receives the scope and the result of b3.l_2.h for
                // this node and that composition local.
                node.M.invoke(
                    scope,
                    b3.l_2.h(
                        node,
                        AndroidCompositionLocals_androidKt.b
                    )
                )
                return Unit
            }

            22 -> {
                val scope = captured as s0.a_2
                val block = p1 as Function1<Any?, Any?>

                // This is the reverse pairing of case 21: here the scope is captured and the block
                // arrives as the argument.
                block.invoke(scope)
                return Unit
            }

            23 -> {
                val handler = captured as MultiCaseFunction1
                val node = p1 as b3.w2_2

                // Any node reached under this traverse key that is not w0.a_2 is rejected. For a
                // matching node, its K goes to the captured handler and true is returned.
                if (node !is w0.a_2) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                handler.invoke(node.K)

                return true
            }

            24 -> {
                val route = captured as LifestyleRoute
                val prize = p1 as Prize
                // For example, lifestyleId 7 and prize id 42 give "lifestyle/7/prize/42".
                return "lifestyle/" + route.lifestyleId + "/prize/" + prize.id
            }

            25 -> {
                val destination = captured as NavigationDestination
                val telvonexDP = destination.params?.get("telvonexDP")
                val idText = destination.params?.get("id")
                // Only a positive integer id is kept, so "12" gives 12 while "0", "-3" or "abc"
                // give null. A missing id also gives null but is not treated as an error.
                val templateId = idText?.toIntOrNull()?.takeIf { it > 0 }
                // An id that is present but invalid produces no deep link. It is logged as an
                // error only when the logger's minimum severity allows that level.
                if (idText != null && templateId == null) {
                    val logger = co.touchlab.kermit.Logger.Companion
                    val message = "Invalid Telvonex template id '$idText'"
                    val severity = co.touchlab.kermit.Severity.Error
                    if (logger.config.minSeverity.compareTo(severity) <= 0) {
                        logger.processLog(severity, "", null, message)
                    }
                    return null
                }
                // The telvonexDP parameter can be null here, and the link is still built with it.
                return TelvonexDeepLink(telvonexDP, 2, templateId)
            }

            26 -> {
                val event = captured as LobbyEvent
                val state = p1 as CompetitionLobbyState
                // The captured event is applied to whatever state is passed in, so the same
                // instance can reduce successive states.
                return state.reduce(event)
            }

            27 -> {
                val lobby = captured as SubscriberCompetitionLobbyResponse
                // A new lobby state is built from the current one through copyWith, and
                // youveEntered is taken from the captured response.
                return CompetitionLobbyState.copyWith(
                    p1 as CompetitionLobbyState, false, null, false, null, null, null, null, null, false, null, null, false,
                    false, false, false, false, 0, null, false, null, null, null, null, false, false, false,
                    null, null, false, false, null, false, false, null, null, null, null, null, null, null,
                    null, null, null, null, false, false, false, 0, null, null, false, lobby.youveEntered,
                    null, null, null, null, null, null, false, false, false, -1, -16777217, 3
                )
            }

            28 -> {
                val details = captured as PrizeDetails
                val state = p1 as ScreenState
                // When the screen holds no prize info yet, the view model's default state is used
                // as the base before the captured details are applied.
                val current = state.data as PrizeInfoState?
                return ScreenState.copyWith(
                    state,
                    false,
                    PrizeInfoState.copyWith(
                        current ?: PrizeInfoViewModel.defaultState(), true, details, false, null, 0, null, null, null,
                        null, null, null, false, null, 0, 0, null, false, 131068
                    ),
                    null,
                    5
                )
            }

            else -> {
                val raffle = captured as RaffleData?
                val state = p1 as ScreenState
                val current = state.data as PrizeInfoState?
                val infoState = current ?: PrizeInfoViewModel.defaultState()
                // A null raffle passes null for both the terms link and the end date into the
                // copy.
                val endDate = raffle?.endDate
                return ScreenState.copyWith(
                    state,
                    false,
                    PrizeInfoState.copyWith(
                        infoState, false, null, false, null, 0, null, null, null,
                        raffle?.termsLink, endDate, null, false, null, 0, 0, null, false, 130303
                    ),
                    null,
                    5
                )
            }
        }
    }
}
