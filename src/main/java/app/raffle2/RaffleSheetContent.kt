/*
 * Composes the body of a raffle sheet inside a column scope. The outer column gets a full-width
 * surface background and a pointer handler built from `state`. It holds a header box, a tab row,
 * and a pager. The header box contains a 48-unit clickable box with a close icon, whose action
 * wraps the view model. The tab row and the pager share one `sheetState` object: the tab row reads
 * the current page from it, and the pager content receives the view model, the raffle state,
 * prizes and rules. Handlers and the coroutine scope are cached in composer slots and rebuilt only
 * when their inputs report a change.
 */
package app.raffle2

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.home.RaffleState
import app.home.RaffleViewModel
import app.model.TabEntries
import app.tabs.RaffleTabs
import app.ui.ColorResources
import com.melrorel.winyourdreamcar.R
import app.layout.modifier.l2_2
import app.ui4.o4_2
import app.ui4.y6_2
import i2.q0_2
import app.compose2.m1_2
import kotlin.coroutines.EmptyCoroutineContext

class RaffleSheetContent(
    @JvmField val state: g2.m,
    sheetState: m0.c_2,
    @JvmField val header: u1.c_2,
    @JvmField val onDismiss: RaffleViewModel,
    @JvmField val contentProvider: TabEntries,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val uiState: RaffleState,
    @JvmField val prizes: List<*>,
    @JvmField val rules: List<*>,
) : mq.n_2<h0.y_2, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * The constructor's `sheetState` is stored under the type `m0.y_2`, which its declared type
     * must extend. This same object serves as the pager state for the tab row, the scroll action
     * and the pager.
     */
    @JvmField
    val sheetState: m0.y_2 = sheetState

    override fun invoke(columnScope: h0.y_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        // With `changed` at 0x10, the masked value equals 16 and this is false. With `changed` at
        // 0x11 or 0x01, it is true. When shouldExecute returns false, the else branch calls
        // skipToGroupEnd and composes nothing.
        val shouldCompose = (changed and 0x11) != 16
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
            val modifierCompanion = androidx.compose.ui.Modifier
            val fillWidth = l2_2.e(modifierCompanion, 1f)
            val surfaceColor = ColorResources.themeColor(R.color.bf_raffle_surface, 0f, composer, 0, 1)
            val rectangle = q0_2.b
            val background = b0.r_2.f(fillWidth, surfaceColor, rectangle)
            val focusManager = state
            val focusChanged = composerImpl.i(focusManager)
            var focusHandler = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // The handler is built on first composition, when the slot holds Composer.Empty, and
            // rebuilt when `composerImpl.i(state)` is true; otherwise the cached instance is
            // reused.
            if (focusChanged || focusHandler === empty) {
                focusHandler = FocusPointerHandler(focusManager, 0)
                composerImpl.updateRememberedValue(focusHandler)
            }
            val sheetModifier = v2.l0_2.a(background, Unit, focusHandler as PointerInputEventHandler)

            // Outer column node
            val centered = b2.b_2.o
            val columnPolicy = h0.w_2.a(h0.k_2.e, centered, composer, 54)
            // Each node follows the same sequence: read the key hash, the locals and the modifier,
            // then call `g0`. Next it either calls `l` with the node constructor or calls `q0`,
            // depending on `S`. Finally it applies the policy, locals, key hash and modifier
            // setters in that order.
            val columnKeyHash = java.lang.Long.hashCode(composerImpl.T)
            val columnLocals = composerImpl.m()
            val columnModifier = b2.a_2.c(sheetModifier, composer)
            val nodeConstructor = b3.g_2.b
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.q0()
            }
            val setMeasurePolicy = b3.g_2.f
            k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
            val setLocals = b3.g_2.e
            k1.g_2.G(columnLocals, composer, setLocals)
            val setKeyHash = b3.g_2.g
            k1.g_2.G(columnKeyHash, composer, setKeyHash)
            val applyKeyHash = b3.g_2.h
            k1.g_2.C(composer, applyKeyHash)
            val setModifier = b3.g_2.d
            k1.g_2.G(columnModifier, composer, setModifier)

            // Header box holding the close button
            val headerModifier = h0.d_2.y(
                b0.r_2.f(
                    l2_2.g(l2_2.e(modifierCompanion, 1f), 40f),
                    ColorResources.themeColor(R.color.bf_raffle_surface_inner, 0f, composer, 0, 1),
                    rectangle
                ),
                12f,
                0f,
                2
            )
            // This g0 pairs with the first of the two `q(true)` calls after the icon, and the
            // close box's g0 pairs with the other.
            val headerPolicy = h0.q_2.d(b2.b_2.g, false)
            val headerKeyHash = java.lang.Long.hashCode(composerImpl.T)
            val headerLocals = composerImpl.m()
            val headerNodeModifier = b2.a_2.c(headerModifier, composer)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.q0()
            }
            k1.g_2.G(headerPolicy, composer, setMeasurePolicy)
            k1.g_2.G(headerLocals, composer, setLocals)
            // This single call takes both the key-hash setter and the apply setter, where the
            // outer column used separate G and C calls.
            m6.a_2.r(headerKeyHash, composer, setKeyHash, composer, applyKeyHash)
            k1.g_2.G(headerNodeModifier, composer, setModifier)

            val closeSize = l2_2.k(modifierCompanion, 48f)
            val viewModel = onDismiss
            val viewModelChanged = composerImpl.i(viewModel)
            var closeAction = composerImpl.rememberedValue()
            if (viewModelChanged || closeAction === empty) {
                // The action captures the view model passed in as `onDismiss` and is rebuilt only
                // when `composerImpl.i(viewModel)` is true or the slot is empty.
                closeAction = ViewModelAction(viewModel, 2)
                composerImpl.updateRememberedValue(closeAction)
            }
            @Suppress("UNCHECKED_CAST")
            val closeModifier = b0.r_2.m(closeSize, false, null, null, closeAction as () -> Unit, 15)
            val closePolicy = h0.q_2.d(b2.b_2.f, false)
            val closeKeyHash = java.lang.Long.hashCode(composerImpl.T)
            val closeLocals = composerImpl.m()
            val closeNodeModifier = b2.a_2.c(closeModifier, composer)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.q0()
            }
            k1.g_2.G(closePolicy, composer, setMeasurePolicy)
            k1.g_2.G(closeLocals, composer, setLocals)
            m6.a_2.r(closeKeyHash, composer, setKeyHash, composer, applyKeyHash)
            k1.g_2.G(closeNodeModifier, composer, setModifier)
            val closeIcon = y9.s.I(R.drawable.ic_close_popup, composer, 0)
            val white = ColorResources.themeColor(R.color.white, 0f, composer, 0, 1)
            // The icon gets the content description "close", a 14-unit size and the theme's white
            // color, inside the 48-unit clickable box.
            o4_2.a(closeIcon, "close", l2_2.o(modifierCompanion, 14f), white, composer, 440, 0)
            composerImpl.q(true)
            composerImpl.q(true)

            // Tab row following the pager's current page
            val tabRowModifier = l2_2.e(modifierCompanion, 1f)
            val tabRowColor = ColorResources.themeColor(R.color.bf_raffle_surface_inner, 0f, composer, 0, 1)
            val pagerState = sheetState
            // The index read here is the first argument to the tab row, so the selected tab
            // follows the pager state.
            val currentPage = (pagerState.d.c as m1_2).h()
            // The tab content gets the tab entries, the pager state, `state` and the constructor's
            // coroutine scope, not the scope remembered below.
            val tabs = u1.d_2.f(-933697813, RaffleTabs(contentProvider, pagerState, focusManager, scope, 6), composer)
            y6_2.q(currentPage, tabRowModifier, tabRowColor, 0L, header, RaffleComposableSingletons.divider, tabs, composer, 1794096, 8)

            var rememberedScope = composerImpl.rememberedValue()
            // No input is checked here, so the scope is created once on first composition and kept
            // across recompositions.
            if (rememberedScope === empty) {
                rememberedScope = k1.g_2.n(EmptyCoroutineContext, composer)
                composerImpl.updateRememberedValue(rememberedScope)
            }
            val pageScope = rememberedScope as kotlinx.coroutines.CoroutineScope
            // `or` evaluates both checks on every pass, unlike `||`. The scroll action is rebuilt
            // if either the remembered scope or the pager state reports a change.
            val scrollChanged = composerImpl.i(pageScope) or composerImpl.g(pagerState)
            var scrollAction = composerImpl.rememberedValue()
            if (scrollChanged || scrollAction === empty) {
                scrollAction = PagerScrollAction(pageScope, pagerState)
                composerImpl.updateRememberedValue(scrollAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onScroll = scrollAction as () -> Unit
            // The pager shares `pagerState` with the tab row. Its page content receives the raffle
            // state, the cached scroll action, the view model, prizes and rules.
            x9.f0_2.i(
                0f, 48, 16380, null, null, l2_2.e(modifierCompanion, 1f), null, null, null, composer, null, null, pagerState,
                u1.d_2.f(-2099788140, RafflePageContent(uiState, onScroll, viewModel, prizes, rules), composer), null, false
            )
            // This closes the outer column group opened after the sheet modifier was built.
            composerImpl.q(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
