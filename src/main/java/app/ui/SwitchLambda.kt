/*
 * Implements one Function1 whose behaviour is chosen by the integer kind: the four captured values
 * (first to fourth) are cast to different types in each case, and the invoke argument supplies the
 * per-call input. The cases build lazy list and grid content, turn HTML text chunks into paragraph
 * spans, step animations frame by frame, route selected actions, react to taps, focus and filter
 * removal, and create a WebView. Because every case casts blindly, the kind must match the order
 * and types of the captured objects; a mismatch throws ClassCastException only when invoke runs.
 * Most cases return Unit; case 6 returns a new q0.f0_2 and the default case returns the created
 * WebView.
 */
package app.ui

import app.paragraph.Paragraph
import android.content.Context
import android.os.Handler
import android.webkit.WebView
import app.prize.ui.ActionDispatcher
import app.compose.DispatchingLambda
import app.html.HtmlTags
import com.melrorel.dreamcaruk.MainActivity
import app.coroutines.a3_2
import app.coroutines.o1_2
import app.coroutines.r1_2
import app.coroutines.s1_2
import androidx.compose.foundation.gestures.Orientation as x1_2
import kotlinx.coroutines.launch
import app.di2.ComposeLambda
import app.di3.ActionContext
import app.compose.screens.ScreenContentLambda
import gp.HtmlWebViewClient
import app.competition.ui.SwitchFunction1
import app.referral.AnimationTask
import java.time.LocalDateTime
import l0.n1_2
import app.prize.ui2.PagerItemContent
import m3.m0_2
import mq.PrizeHandler
import app.io2.n0_2
import app.category.FilterType
import app.blackfriday.ui.LeaderboardItemContent
import app.blackfriday.ui.LeaderboardScreensKt
import v2.q0_2
import app.home.FilterCategoryUiModel
import app.home.LifestyleSectionUiModel
import blackfriday.BFLeaderboardState
import blackfriday.BFLeaderboardViewModel
import xk.HtmlText
import app.ui.compose.WebBridge
import zk.TextSpan

/**
 * Multi-case lambda: [kind] selects which body runs for a given input.
 */
class SwitchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 11 instance and stores onValueChange as first and text as second, the reverse
     * of the parameter order, because case 11 casts first to a function and second to a String.
     */
    constructor(
        text: String,
        onValueChange: Function1<*, *>,
        focused: k1.c1_2<*>,
        fieldValue: k1.c1_2<*>,
    ) : this(onValueChange, text, focused, fieldValue, 11)

    /**
     * Builds a kind 5 instance, storing itemPositions, lastReceivedPosition, items and orientation
     * in the order case 5 reads them back.
     */
    constructor(
        itemPositions: ArrayList<*>?,
        lastReceivedPosition: kotlin.jvm.internal.Ref.IntRef,
        items: List<*>,
        index: Int,
        orientation: k0.p_2,
    ) : this(itemPositions, lastReceivedPosition, items, orientation, 5)

    /**
     * The four locals alias the captured fields so each branch can cast them; maybeL is the
     * per-call argument, and its expected type differs for each kind.
     */
    override fun invoke(maybeL: Any?): Any? {
        val viewModel = first
        val homeUiState = second
        val singleFlowDispatcher = third
        val listOnEvent = fourth
        when (kind) {
            0 -> {
                // Builds list content: one leading item from
                // ListContentLambdas.emptyContentLambda, then one item per element of list, and a
                // trailing ComposeContent item only when the string is non-null.
                val list = viewModel as List<*>
                val str = homeUiState as String?
                val actionContext = singleFlowDispatcher as ActionContext
                val dateTime = listOnEvent as LocalDateTime
                val lazyListScope = maybeL as j0.g_2
                j0.g_2.q(lazyListScope, null, ListContentLambdas.emptyContentLambda, 3)
                val size = list.size
                val indexedItemAccessor = IndexedItemAccessor(list, 0)
                val dispatchingLambda = ComposeLambdaDispatcher(list, actionContext, dateTime, 0)
                // The item count is list.size, so an empty list adds no element items but still
                // gets the leading item and, when present, the trailing one.
                lazyListScope.r(size, null, indexedItemAccessor, u1.c_2(dispatchingLambda, true, 2039820996))
                if (str != null) {
                    val componentTNav = ComposeContent(0, actionContext, str)
                    j0.g_2.q(lazyListScope, null, u1.c_2(componentTNav, true, -1197267401), 3)
                }
            }
            1 -> {
                // Handles one HTML text chunk: it checks the innermost open tag on tagStack, whose
                // entries are Pairs with the tag name first, then appends the text to builder and
                // to a span of the last paragraph.
                val tagStack = viewModel as ArrayList<*>
                val builder = homeUiState as StringBuilder
                val paragraphs = singleFlowDispatcher as ArrayList<*>
                val currentSpan = listOnEvent as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val startTag = maybeL as String
                // An empty tagStack gives null here, so the text is then judged only by the
                // skipped-tags test.
                val valueOf = (tagStack.lastOrNull() as Pair<*, *>?)?.first as String?
                if (valueOf == "ul" || valueOf == "ol") {
                    // text directly inside a list is ignored
                } else if (valueOf in HtmlTags.skippedTags) {
                    // text inside skipped tags is dropped
                } else {
                    // Whether leading spaces are trimmed depends on what builder already ends
                    // with, so chunks must arrive in document order.
                    val last = builder.lastOrNull()
                    // leading whitespace is dropped when the output already ends in a break
                    val trimLeading = last == null || last == ' ' || last == '\n'
                    // Newlines become spaces and any run of whitespace collapses to one space,
                    // e.g. "  Hello\n  world " becomes " Hello world ", and with trimLeading it
                    // becomes "Hello world ".
                    var text = Regex("\\s+").replace(startTag.replace('\n', ' '), " ")
                    if (trimLeading) {
                        text = text.trimStart()
                    }
                    // Entities are decoded after the collapse, so whitespace produced by decoding
                    // is kept as it is.
                    val decoded = HtmlText.entityDecoder.decode(text)
                    // A blank result adds nothing to builder or to any span.
                    if (!decoded.isBlank()) {
                        builder.append(decoded)
                        // paragraphs.last() throws on an empty list, so a paragraph must be added
                        // before any text chunk reaches this case.
                        val paragraph = paragraphs.last() as Paragraph
                        // The span held in currentSpan is reused; only when it is null is a new
                        // TextSpan created for the last paragraph.
                        val span = currentSpan.element as TextSpan? ?: TextSpan(paragraph, null, 0L, null, 251)
                        val styles = span.children
                        // A span with no children takes the text directly; once it has children,
                        // the text goes into a new child so it stays after the existing children
                        // in order.
                        if (styles.isEmpty()) {
                            span.text = span.text + decoded
                        } else {
                            val child = TextSpan(paragraph, null, 0L, null, 251)
                            child.text = decoded
                            styles.add(child)
                        }
                        // A new span is stored in currentSpan and added to the paragraph's spans
                        // once; later chunks reuse it without adding it again.
                        if (currentSpan.element == null) {
                            currentSpan.element = span
                            paragraph.spans.add(span)
                        }
                    }
                }
            }
            2 -> {
                // Animation step: delta is the scope's current value minus the amount already
                // consumed in floatRef, e.g. scope value 30f with floatRef 20f gives 10f.
                val floatRef = viewModel as kotlin.jvm.internal.Ref.FloatRef
                val animationState = homeUiState as r1_2
                val animationSpec = singleFlowDispatcher as a3_2
                val onAnimationFinished = listOnEvent as o1_2
                val animateScope = maybeL as z.i_2<*, *>
                val delta = (animateScope.e.value as Number).toFloat() - floatRef.element
                // When s1_2.a(delta) is false, delta goes to animationState.e with animationSpec;
                // if delta minus that result also fails s1_2.a, the step calls animateScope.a()
                // and returns without updating floatRef.
                if (!s1_2.a(delta)) {
                    if (!s1_2.a(delta - animationState.e(animationSpec, delta))) {
                        animateScope.a()
                        return Unit
                    }
                    // floatRef advances by the whole delta, so the next frame's delta is measured
                    // from this value.
                    floatRef.element += delta
                }
                // onAnimationFinished receives the accumulated value; a true result also ends the
                // step through animateScope.a().
                if (onAnimationFinished.invoke(floatRef.element) as Boolean) {
                    animateScope.a()
                }
            }
            3 -> {
                val mainActivity = viewModel as MainActivity
                val scope4 = homeUiState as kotlinx.coroutines.CoroutineScope
                val drawerState2 = singleFlowDispatcher as vn.b0_2
                val iPCropDialog = listOnEvent as k1.c1_2<Any?>
                val it = maybeL as String
                // The selected string "POSTAL" is passed straight to a new ActionDispatcher; any
                // other string is wrapped with q0.k_2 and handed to the activity's
                // backgroundViewModel through requestAction.
                val homeViewModel = mainActivity.backgroundViewModel
                val nameTypingActivity = ActionDispatcher(scope4, drawerState2, iPCropDialog, 5)
                if (it == "POSTAL") {
                    nameTypingActivity.invoke(it)
                } else {
                    homeViewModel.requestAction(q0.k_2(16, nameTypingActivity, it))
                }
            }
            4 -> {
                val coordinates = viewModel as v2.a0_2
                val categoryType = homeUiState as kotlinx.coroutines.CoroutineScope
                val filterCategory = singleFlowDispatcher as z.c_2<Any?, *>
                val brands = listOnEvent as k1.c1_2<Any?>
                val offset = maybeL as h2.d_2
                // The width is the high 32 bits of the packed U value, and the offset's x is the
                // Float stored in the high 32 bits of a_3.
                val width = ((coordinates as q0_2).U shr 32).toInt()
                // AnimationTask is launched only for offsets past half the width, e.g. with width
                // 1080 only for x above 540.
                if (Float.fromBits((offset.a_3 shr 32).toInt()) > width * 0.5f) {
                    categoryType.launch(block = AnimationTask(filterCategory, brands, null, 1))
                }
            }
            5 -> {
                val itemPositions = viewModel as MutableList<Any?>?
                val lastReceivedPosition = homeUiState as kotlin.jvm.internal.Ref.IntRef
                val items = singleFlowDispatcher as List<*>
                val orientation2 = listOnEvent as k0.p_2
                val itemProvider = maybeL as n1_2
                // A null itemProvider.e gives a count of 0, so an offset of 0 is recorded.
                val itemCount = itemProvider.e?.b() ?: 0
                var itemOffset = 0
                for (i in 0 until itemCount) {
                    // Each e(i) is a packed Long: the low 32 bits are summed for Vertical
                    // orientation, and the high 32 bits otherwise.
                    itemOffset += (if (orientation2.q == x1_2.Vertical) itemProvider.e(i) and 0xffffffffL else itemProvider.e(i) shr 32).toInt()
                }
                // When itemPositions is null, the sum is computed but not kept.
                itemPositions?.add(itemOffset)
                // lastReceivedPosition goes up by one per call until it equals items.size, then
                // stays there.
                if (lastReceivedPosition.element != items.size) {
                    lastReceivedPosition.element++
                }
            }
            6 -> {
                val inputModeHolder = viewModel as q0.b1_2
                val textFieldScrolledState = homeUiState as r3.h0_2
                val value = singleFlowDispatcher as r3.g0_2
                val offsetMapping = listOnEvent as r3.n_2
                // A session is started only when inputModeHolder.b() is true; otherwise nothing
                // changes and the return value is still produced.
                if (inputModeHolder.b()) {
                    val observable = inputModeHolder.d
                    val scope = inputModeHolder.v
                    val homeViewModel2 = inputModeHolder.w
                    // objectRef is handed to the dispatcher while still empty and is filled at 204
                    // after the session exists, so the dispatcher reaches the session only through
                    // this reference.
                    val objectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                    val smartKeyboardActionDispatcher = ActionDispatcher(observable, scope, objectRef, 16)
                    val inputService = textFieldScrolledState.a
                    inputService.c(value, offsetMapping, smartKeyboardActionDispatcher, homeViewModel2)
                    val session = n0_2(textFieldScrolledState, inputService)
                    val sessionHolder = textFieldScrolledState.b
                    // The same session object is stored in the sessionHolder, in objectRef and in
                    // inputModeHolder.e.
                    sessionHolder.set(session)
                    objectRef.element = session
                    inputModeHolder.e = session
                }
                return q0.f0_2()
            }
            7 -> {
                // Adds leaderboard items in a fixed order: the "banner" item, an unkeyed
                // lambdaThree item, the PagerItemContent item added through t, "extra info non
                // sticky", then "pager"; changing this order changes their position in the list.
                val state = viewModel as BFLeaderboardState
                val viewModel2 = homeUiState as BFLeaderboardViewModel
                val bannerState = singleFlowDispatcher as m0.y_2
                val coroutineScope = listOnEvent as kotlinx.coroutines.CoroutineScope
                val lazyColumnScope = maybeL as j0.g_2
                j0.g_2.q(lazyColumnScope, "banner", u1.c_2(LeaderboardItemContent(state, viewModel2, 1), true, 443413914), 2)
                j0.g_2.q(lazyColumnScope, null, LeaderboardScreensKt.lambdaThree, 3)
                j0.g_2.t(lazyColumnScope, null, u1.c_2(PagerItemContent(1, bannerState, coroutineScope), true, 1232604326), 3)
                j0.g_2.q(lazyColumnScope, "extra info non sticky", u1.c_2(LeaderboardItemContent(state, viewModel2, 2), true, -600748334), 2)
                j0.g_2.q(lazyColumnScope, "pager", u1.c_2(ScreenContentLambda(bannerState, state, viewModel2, 6), true, -961208045), 2)
            }
            8 -> {
                val handler = viewModel as Handler
                val onUpdate2 = homeUiState as Function1<*, *>
                val areFiltersApplied = singleFlowDispatcher as k1.c1_2<Any?>
                val onApplyFilter = listOnEvent as k1.c1_2<Any?>
                // The work is posted to the handler, so onUpdate2 and the two states are used
                // later on the handler's thread, not during this call; maybeL must be a Boolean.
                handler.post(androidx.fragment.app.g_2(onUpdate2, maybeL as Boolean, areFiltersApplied, onApplyFilter))
            }
            9 -> {
                val vm4 = viewModel as LifestyleSectionUiModel
                val prizeList2 = homeUiState as PrizeHandler
                val onPrizeClick = singleFlowDispatcher as Function1<*, *>
                val pickupMomentClick = listOnEvent as Function1<*, *>
                val lazyRowScope = maybeL as j0.g_2
                // The row has one item per lifestyleList element, with keys from
                // DispatchingLambda(13) over that list and content from b_2 variant 2.
                val lifestyleList = vm4.items
                val dispatchingLambda = k1.e2_2(vm4, 24)
                val size2 = lifestyleList.size
                val comparer = DispatchingLambda(13, dispatchingLambda, lifestyleList)
                val indexedItemAccessor2 = IndexedItemAccessor(lifestyleList, 11)
                val composableLambdaInstance = com.ramcosta.composedestinations.spec.b_2(lifestyleList, prizeList2, onPrizeClick, pickupMomentClick, 2)
                lazyRowScope.r(size2, comparer, indexedItemAccessor2, u1.c_2(composableLambdaInstance, true, 802480018))
            }
            10 -> {
                val topPrizes = viewModel as List<*>
                val pickupMomentId2 = homeUiState as String
                val onSpinClick = singleFlowDispatcher as Function1<*, *>
                val pickupMomentClick2 = listOnEvent as Function1<*, *>
                val gridScope = maybeL as k0.h_2
                val dispatchingLambda2 = r3.e0_2(29)
                // The grid has one item per topPrizes element, with keys from
                // DispatchingLambda(14) and content from b_2 variant 4.
                val size3 = topPrizes.size
                val keyProvider = DispatchingLambda(14, dispatchingLambda2, topPrizes)
                val indexedItemAccessor3 = IndexedItemAccessor(topPrizes, 12)
                val composableLambdaInstance2 = com.ramcosta.composedestinations.spec.b_2(topPrizes, pickupMomentId2, onSpinClick, pickupMomentClick2, 4)
                gridScope.p(size3, keyProvider, indexedItemAccessor3, u1.c_2(composableLambdaInstance2, true, -1117249557))
                // full-width footer item after the prize grid
                val footerContent = ComposeContent(pickupMomentId2, 20, pickupMomentClick2)
                val allPrizesFooter = u1.c_2(footerContent, true, -1432455507)
                // The footer is appended straight to gridScope.d as an interval of count 1 under
                // the key "all-prizes", after the prize items added above.
                val intervals = gridScope.d
                val itemKey = b0.v_2("all-prizes", 23)
                val itemSpan = k0.h_2.e
                val itemType = SwitchFunction1(20)
                val itemContent = ComposeLambda(allPrizesFooter, 3)
                val wrappedContent = u1.c_2(itemContent, true, -291643851)
                intervals.a(1, k0.f_2(itemKey, itemSpan, itemType, wrappedContent))
            }
            11 -> {
                // Focus handler: booleanRef2 records whether the field counts as focused, so each
                // focus gain and each focus loss is handled once.
                val onValueChange = viewModel as Function1<Any?, Any?>
                val value3 = homeUiState as String
                val booleanRef2 = singleFlowDispatcher as k1.c1_2<Any?>
                val previousString = listOnEvent as k1.c1_2<Any?>
                val it4 = maybeL as g2.a0_2
                val focusState = it4 as g2.b0_2
                // On the first focus gain, previousString gets an r3.g0_2 of value3 built with
                // m0_2.b(length, length), and the flag is set.
                if (focusState.b() && !(booleanRef2.value as Boolean)) {
                    val length = value3.length
                    previousString.value = r3.g0_2(value3, m0_2.b(length, length), 4)
                    booleanRef2.value = true
                } else if (!focusState.b() && booleanRef2.value as Boolean) {
                    booleanRef2.value = false
                    val text = (previousString.value as r3.g0_2).a.b
                    val digitsBuilder = StringBuilder()
                    for (ch in text) {
                        // Character.isDigit also accepts non-ASCII Unicode digits, so those are
                        // kept as well.
                        if (Character.isDigit(ch)) {
                            digitsBuilder.append(ch)
                        }
                    }
                    val digits = digitsBuilder.toString()
                    // onValueChange runs only when the digits differ from value3, so unchanged
                    // input causes no callback.
                    if (digits != value3) {
                        onValueChange.invoke(digits)
                    }
                }
            }
            12 -> {
                val onFiltersChange = viewModel as Function2<Any?, Any?, Any?>
                val categoryId2 = homeUiState as String
                val filterCategoryId = singleFlowDispatcher as k1.c1_2<Any?>
                val currentCategoryId2 = listOnEvent as k1.c1_2<Any?>
                val type = maybeL as FilterType
                val currentFilter2 = filterCategoryId.value as Map<Any?, Any?>
                // The removed type is dropped, and then entries whose sets are empty are dropped
                // too, e.g. {A:{x}, B:{}, C:{y}} minus C gives {A:{x}}.
                val remainingFilters = currentFilter2 - type
                // keep only filter types that still have a selection
                val activeFilters = LinkedHashMap<Any?, Any?>()
                for (entry in remainingFilters.entries) {
                    if (!(entry.value as Set<*>).isEmpty()) {
                        activeFilters[entry.key] = entry.value
                    }
                }
                // A new LinkedHashMap is assigned, so the state holds a new instance and the
                // remaining filters keep their order.
                filterCategoryId.value = activeFilters
                val filterCategoryUiModel = currentCategoryId2.value as FilterCategoryUiModel?
                val selectedId = filterCategoryUiModel?.id
                // The category id comes from the current FilterCategoryUiModel and falls back to
                // categoryId2 when that model or its id is null.
                val categoryIdToUse2 = selectedId ?: categoryId2
                onFiltersChange.invoke(categoryIdToUse2, activeFilters)
            }
            13 -> {
                val animator = viewModel as z.c_2<Any?, *>
                val dotRef = homeUiState as z.k_2<Any?, *>
                val onAnimationComplete = singleFlowDispatcher as Function1<Any?, Any?>?
                val animated = listOnEvent as kotlin.jvm.internal.Ref.BooleanRef
                val animationScope = maybeL as z.i_2<Any?, *>
                // The animator's state is synced with the scope through z.d_2.y before the scope
                // value is compared with the result of z.c_2.a.
                val internalState = animator.c
                z.d_2.y(animationScope, internalState)
                val scopeValue = animationScope.e
                val clamped = z.c_2.a(animator, scopeValue.value)
                // When z.c_2.a returns a different value, that value is written to both the
                // animator and dotRef, the callback runs, animationScope.a() is called and the
                // flag is set; otherwise only the callback runs, if one is present.
                if (clamped != scopeValue.value) {
                    internalState.b.value = clamped
                    dotRef.b.value = clamped
                    onAnimationComplete?.invoke(animator)
                    animationScope.a()
                    animated.element = true
                } else if (onAnimationComplete != null) {
                    onAnimationComplete.invoke(animator)
                }
            }
            14 -> {
                val animationState2 = viewModel as k1.c1_2<Any?>
                val animationScheduledByProvidedClock = homeUiState as z.j0_2
                val durationScale = singleFlowDispatcher as kotlin.jvm.internal.Ref.FloatRef
                val frame = listOnEvent as kotlinx.coroutines.CoroutineScope
                val j2 = maybeL as Long
                val clock = animationState2.value as k1.f3_2<*>?
                val nanoTime = if (clock != null) (clock.value as Number).toLong() else j2
                val startTime = animationScheduledByProvidedClock.c
                val toAnimations = animationScheduledByProvidedClock.a
                // The timeline restarts when no start time exists yet (Long.MIN_VALUE) or when the
                // duration scale in the coroutine context has changed: the start becomes j2, every
                // animation's i flag is set, and the new scale is stored.
                if (startTime == Long.MIN_VALUE || durationScale.element != z.d_2.r(frame.coroutineContext)) {
                    animationScheduledByProvidedClock.c = j2
                    val restartItems = toAnimations.a
                    val restartCount = toAnimations.c
                    for (m in 0 until restartCount) {
                        (restartItems[m] as z.h0_2<Any?, *>).i = true
                    }
                    durationScale.element = z.d_2.r(frame.coroutineContext)
                }
                val scale = durationScale.element
                // A scale of 0 writes each animation's target e.c into its value and sets i, so no
                // time-based step runs.
                if (scale == 0.0f) {
                    // animations are disabled: jump straight to the target values
                    val snapItems = toAnimations.a
                    val snapCount = toAnimations.c
                    for (i2 in 0 until snapCount) {
                        val animation = snapItems[i2] as z.h0_2<Any?, *>
                        animation.d.value = animation.e.c
                        animation.i = true
                    }
                } else {
                    // Elapsed time is divided by the scale, e.g. 400 elapsed at scale 2.0 gives
                    // 200, and at 0.5 gives 800.
                    val interpolatedTimeMillis = ((nanoTime - animationScheduledByProvidedClock.c) / scale).toLong()
                    val runItems = toAnimations.a
                    val runCount = toAnimations.c
                    var allFinished2 = true
                    for (i3 in 0 until runCount) {
                        val animation = runItems[i3] as z.h0_2<Any?, *>
                        if (!animation.f) {
                            animation.v.b.value = false
                            // A set i flag moves the animation's start offset u to the current
                            // time, so its own elapsed time begins at 0.
                            if (animation.i) {
                                animation.i = false
                                animation.u = interpolatedTimeMillis
                            }
                            val animationTime = interpolatedTimeMillis - animation.u
                            animation.d.value = animation.e.f(animationTime)
                            // f marks an animation as finished; finished animations are skipped on
                            // later frames.
                            animation.f = animation.e.e(animationTime)
                        }
                        if (!animation.f) {
                            allFinished2 = false
                        }
                    }
                    // d is true while any animation is unfinished; with no animations it becomes
                    // false.
                    animationScheduledByProvidedClock.d.value = !allFinished2
                }
            }
            else -> {
                val webView = viewModel as i2.c0_2?
                val htmlContent = homeUiState as String
                val onAdClick = singleFlowDispatcher as Function0<*>
                val onAdLoadError = listOnEvent as Function0<*>
                val context = maybeL as Context
                // A new WebView is created on every call; its background comes from webView.a only
                // when a webView value was captured.
                val webView2 = WebView(context)
                if (webView != null) {
                    webView2.setBackgroundColor(i2.q0_2.F(webView.a))
                }
                val settings = webView2.getSettings()
                // JavaScript and DOM storage are enabled so the loaded HTML can run scripts and
                // call WebBridge, which is registered as "buttonListener".
                settings.setJavaScriptEnabled(true)
                settings.setDomStorageEnabled(true)
                settings.setLoadWithOverviewMode(true)
                settings.setUseWideViewPort(true)
                settings.setCacheMode(2)
                webView2.setWebViewClient(HtmlWebViewClient(1))
                webView2.addJavascriptInterface(WebBridge(onAdClick, onAdLoadError), "buttonListener")
                // The HTML string is loaded directly as UTF-8 text with no base URL.
                webView2.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
                return webView2
            }
        }
        // Every case without its own return ends here and returns Unit.
        return Unit
    }
}
