/*
 * Supplies the composable bodies behind a free-tickets bottom sheet and a ticket info dialog,
 * picking one of four bodies by the kind value fixed at construction. Each public constructor
 * packs its arguments into the same generic slots in its own order, and invoke casts them back by
 * kind, so a slot's field name does not say what it holds. Kind 0 draws the sheet and nests a
 * kind-1 instance as its content. Kind 1 builds the section list, the pager state, the tab row and
 * a pager whose pages come from TicketPagerContent. Kind 2 wraps a kind-2 TicketInfoContent in a
 * base dialog, and kind 3 hands its values to PagerSheets.PagerSheetContent.
 */
package app.ui

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import app.di2.ScopedLaunchLambda
import app.rewards2.TicketInfoTab
import app.theme.AppContext
import app.ui.content.PagerSheets
import app.ui.dialog.Dialogs
import app.ui.sheet.BottomSheets
import app.ui4.ResourceUtils
import app.sync.a0_2
import com.melrorel.winyourdreamcar.R
import app.layout.modifier.l2_2
import app.layout.modifier.w_2
import app.ui4.y6_2
import androidx.compose.material3.SheetState as y7_2
import java.time.LocalDateTime
import app.compose2.f3_2
import androidx.compose.runtime.Composer as k0_2
import kotlinx.coroutines.CoroutineScope as c0_2

/**
 * Slot use per kind, as the constructors fill it. Kinds 0 and 1 put items in first, the dismiss
 * callback in onClick, the tab in state and the date in extra; owner holds the sheet state for
 * kind 0 and the scope for kind 1. Kind 2 puts properties in first, onDismiss in onClick,
 * onButtonClick in state, onAction in extra and the button text in owner. Kind 3 puts the modifier
 * in first, the button text in onClick, the pager state in state, the scope in extra and the sheet
 * state in owner.
 */
class FreeTicketsSheetContent private constructor(
    val kind: Int,
    val first: Any?,
    val text: String?,
    val label: String?,
    val onClick: Any?,
    val state: Any?,
    val extra: Any?,
    val owner: Any?,
) : mq.n_2<Any?, Any?, Any?, Any?> {

    constructor(
        modifier: Modifier,
        text: String?,
        label: String?,
        buttonText: String?,
        pagerState: m0.y_2,
        scope: c0_2,
        sheetState: y7_2,
    ) : this(3, modifier, text, label, buttonText, pagerState, scope, sheetState)

    /**
     * Kind 0 takes the sheet state but no scope; it makes and remembers its own scope while
     * composing.
     */
    constructor(
        items: List<*>,
        text: String?,
        sheetState: y7_2,
        onDismiss: Function0<*>,
        tab: TicketInfoTab?,
        time: LocalDateTime,
        label: String?,
    ) : this(0, items, text, label, onDismiss, tab, time, sheetState)

    /**
     * Kind 1 is the sheet's inner content, and kind 0 constructs it with the scope it remembered.
     */
    constructor(
        items: List<*>,
        text: String?,
        tab: TicketInfoTab?,
        scope: c0_2,
        time: LocalDateTime,
        label: String?,
        onDismiss: Function0<*>,
    ) : this(1, items, text, label, onDismiss, tab, time, scope)

    constructor(
        onDismiss: Function0<*>,
        properties: a0_2,
        text: String?,
        label: String?,
        buttonText: String?,
        onButtonClick: Function0<*>,
        onAction: Function0<*>,
    ) : this(2, properties, text, label, onDismiss, onButtonClick, onAction, buttonText)

    /**
     * The composer calls this with a receiver scope, the Composer and the changed-flags Int. Kinds
     * 0 and 2 cast the receiver to AppContext, and kinds 1 and 3 cast it to h0.y_2, so any other
     * receiver type throws ClassCastException.
     */
    override fun invoke(scope: Any?, p1: Any?, p2: Any?): Any? {
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val list = first as List<*>
                val sheetState = owner as y7_2
                val function = onClick as Function0<*>
                val tab = state as TicketInfoTab?
                val dateTerm = extra as LocalDateTime
                scope as AppContext
                val composer = p1 as Composer
                p2 as Int
                val composerImpl = composer as k0_2
                // The value from k1.g_2.n is stored only on the first composition, while the slot
                // still holds Composer.Empty. Later recompositions reuse that object, so the
                // kind-1 content below always gets the same scope.
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    remembered = k1.g_2.n(kotlin.coroutines.g_2.a, composer)
                    composerImpl.updateRememberedValue(remembered)
                }
                val coroutineScope = remembered as c0_2
                val string = text
                // The sheet is shown only when there is something to display
                if (!list.isEmpty() || (string!!.length != 0)) {
                    // The content is a kind-1 instance built from the same list, text, tab, date,
                    // label and dismiss callback plus the remembered scope. For example, an empty
                    // list with text "x" gives a sheet holding only the how-to section, while an
                    // empty list with empty text composes nothing.
                    BottomSheets.GenericBottomSheet(
                        ResourceUtils.themeColor(R.color.white, 0.0f, composer, 0, 1),
                        sheetState,
                        false,
                        function,
                        null,
                        null,
                        u1.d_2.f(
                            -1407914986,
                            FreeTicketsSheetContent(list, string, tab, coroutineScope, dateTerm, label, function),
                            composer
                        ),
                        composer,
                        1573248,
                        48
                    )
                }
                return Unit
            }

            1 -> {
                val list = first as List<*>
                val tab = state as TicketInfoTab?
                val coroutineScope = owner as c0_2
                val dateTerm = extra as LocalDateTime
                val function = onClick as Function0<*>
                scope as h0.y_2
                val composer = p1 as Composer
                val intValue = p2 as Int
                val composerImpl = composer as k0_2
                // The body runs unless the composer reports that this call can be skipped. In that
                // case skipToGroupEnd keeps the previous output.
                if (composerImpl.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // Only sections with content get a tab
                    val sections = ArrayList<TicketInfoTab>()
                    // Order matters because TicketPagerContent looks each page index up in this
                    // list, so FreeTickets, when present, is page 0. A non-empty list and
                    // non-empty text give two pages.
                    if (!list.isEmpty()) {
                        sections.add(TicketInfoTab.FreeTickets)
                    }
                    val string = text ?: ""
                    // Unlike kind 0, a null text is read here as empty, so it adds no section.
                    if (string.length != 0) {
                        sections.add(TicketInfoTab.HowToGetFreeTickets)
                    }
                    // The page-count lambda captures sections. It is rebuilt when changedInstance
                    // sees a different list object, so the value handed to m0.a0_2.b stays tied to
                    // the current sections.
                    val sectionsChanged = composerImpl.changedInstance(sections)
                    var pageCount = composerImpl.rememberedValue()
                    if (sectionsChanged || pageCount === empty) {
                        pageCount = PageCountLambda(0, sections)
                        composerImpl.updateRememberedValue(pageCount)
                    }
                    val pagerState = m0.a0_2.b(0, 0, 3, composer, pageCount as Function0<*>)
                    var currentPage = composerImpl.rememberedValue()
                    if (currentPage === empty) {
                        currentPage = k1.g_2.q(PagerPageLambda(pagerState, 0))
                        composerImpl.updateRememberedValue(currentPage)
                    }
                    currentPage as f3_2
                    // The effect is rebuilt when the sections object, the tab or pagerState
                    // changes. A null tab is compared as -1, so switching between no tab and any
                    // tab still counts as a change; k1.g_2.i receives the tab together with the
                    // effect.
                    val effectChanged = composerImpl.changedInstance(sections) or
                        composerImpl.changed(tab?.ordinal ?: -1) or
                        composerImpl.changed(pagerState)
                    var scrollEffect = composerImpl.rememberedValue()
                    if (effectChanged || scrollEffect === empty) {
                        scrollEffect = ScrollToSectionLambda(sections, tab, pagerState, null, 0)
                        composerImpl.updateRememberedValue(scrollEffect)
                    }
                    k1.g_2.i(tab, composer, scrollEffect as Function2<*, *, *>)
                    val modifierCompanion = Modifier
                    // The column is emitted as a layout node. startReusableNode opens it, a new
                    // node is created only while inserting and an existing one is reused
                    // otherwise. The Updater calls that follow set the measure policy, locals, key
                    // hash and modifier on that node, so they must come after it exists.
                    val paddedModifier = h0.d_2.y(modifierCompanion, 16, 0.0f, 2)
                    val alignment = b2.b_2.o
                    val columnPolicy = w_2.a(h0.k_2.e, alignment, composer, 54)
                    val compoundKeyHash = java.lang.Long.hashCode(composerImpl.T)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(paddedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compoundKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    k1.g_2.C(composer, b3.g_2.h)
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    val fillWidth = l2_2.e(modifierCompanion, 1.0f)
                    val transparent = i2.c0_2.i
                    // This is read from pagerState each time the body runs and is passed to y6_2.q
                    // as the selected position.
                    val selectedIndex = (pagerState.d.c as k1.m1_2).h()
                    // The tabs get the same sections list, pagerState and scope, so each tab's
                    // position matches a pager page.
                    val tabs = u1.d_2.f(
                        1534791204,
                        SectionTabsLambda(sections, pagerState, coroutineScope, 0),
                        composer
                    )
                    y6_2.q(
                        selectedIndex,
                        fillWidth,
                        transparent,
                        0L,
                        TicketDialogs.tabIndicator,
                        null,
                        tabs,
                        composer,
                        1597872,
                        40
                    )
                    // This guards the weight given to the pager below. With the constant 1.0f the
                    // check always passes, so i0.a_2.a is never reached.
                    if (!(1.0f > 0.0)) {
                        i0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The pager receives pagerState and a TicketPagerContent holding the same
                    // sections. The label goes in as its title and the non-null text as its
                    // message, followed by the remembered scope and the dismiss callback.
                    x9.f0_2.i(
                        0.0f,
                        0,
                        16380,
                        null,
                        null,
                        h0.m1_2(1.0f, true),
                        null,
                        null,
                        null,
                        composer,
                        null,
                        null,
                        pagerState,
                        u1.d_2.f(
                            285351693,
                            TicketPagerContent(sections, list, dateTerm, label, string, coroutineScope, function),
                            composer
                        ),
                        null,
                        false
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val function = onClick as Function0<*>
                val properties = first as a0_2
                val buttonText = owner as String?
                val function1 = state as Function0<*>
                val function2 = extra as Function0<*>
                val appContext = scope as AppContext
                val composer = p1 as Composer
                var intValue = p2 as Int
                // When the caller passed no change information for appContext, it is compared
                // here, with changed when bit 8 is clear and with changedInstance otherwise. The
                // result is stored as 4 (changed) or 2 (unchanged) before the skip check reads the
                // flags.
                if ((intValue and 6) == 0) {
                    val changed = if ((intValue and 8) == 0) {
                        (composer as k0_2).changed(appContext)
                    } else {
                        (composer as k0_2).changedInstance(appContext)
                    }
                    intValue = intValue or (if (changed) 4 else 2)
                }
                val composerImpl = composer as k0_2
                if (composerImpl.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    // TicketInfoContent takes several Function0 values in a row. Here function2
                    // goes in as onAction, function as onDismiss and function1 as onButtonClick.
                    Dialogs.BaseDialog(
                        function,
                        properties,
                        null,
                        false,
                        0L,
                        u1.d_2.f(
                            -513082831,
                            TicketInfoContent(text, label, appContext, buttonText, function2, function, function1),
                            composer
                        ),
                        composer,
                        196608,
                        28
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val modifier = first as Modifier
                val buttonText = onClick as String?
                val pagerState = state as m0.y_2
                val coroutineScope = extra as c0_2
                val sheetState = owner as y7_2
                scope as h0.y_2
                val composer = p1 as Composer
                val intValue = p2 as Int
                val composerImpl = composer as k0_2
                if (composerImpl.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // The dismiss lambda is rebuilt only when the scope instance or the sheet
                    // state changes, so PagerSheetContent otherwise receives the same lambda
                    // object on each recomposition.
                    val changed = composerImpl.changedInstance(coroutineScope) or composerImpl.changed(sheetState)
                    var onDismiss = composerImpl.rememberedValue()
                    if (changed || onDismiss === empty) {
                        onDismiss = ScopedLaunchLambda(coroutineScope, sheetState, 4)
                        composerImpl.updateRememberedValue(onDismiss)
                    }
                    // The button text passed here comes from the onClick slot.
                    PagerSheets.PagerSheetContent(
                        modifier,
                        text,
                        label,
                        buttonText,
                        pagerState,
                        onDismiss as Function0<*>,
                        composer,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
