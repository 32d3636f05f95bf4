/*
 * Draws a bottom bar that holds a row of tabs and, when showPass is true, a pass button; the
 * compact flag drives one animated fraction that all three layouts read. renderBottomNav builds
 * that fraction, keeps its two brushes and its bar layout between calls, and places renderTabRow
 * and renderPassButton in a row inside a box. renderTabRow makes one renderTabItem per entry of
 * tabs, each with a click lambda bound to that tab. Each function packs its parameters into a
 * dirty bit mask and tests it through composerImpl.T; when that test fails it calls W instead of
 * building nodes. After either branch, each function stores a restart object with its arguments in
 * the scope.
 */
package app.ui3

import app.ui.LayoutMeasureLambdas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import app.ui2.e1
import app.compose.PassButtonRestart
import com.melrorel.winyourdreamcar.R
import app.layout.modifier.e2_2
import app.layout.modifier.l2_2
import app.layout.modifier.m1_2
import app.ui4.o4_2
import app.ui4.u2_2
import androidx.compose.ui.graphics.Color as c0_2
import i2.q0_2
import androidx.compose.runtime.MutableState as f3_2
import androidx.compose.runtime.Composer as k0_2
import app.home.CompetitionsTab
import app.home.DreamCarTab
import app.home.HomeTab
import app.home.WalletTab
import app.home.WinnersTab
import app.ui6.f0_2
import y.m0_2
import y.t0_2
import y.w0_2
import z.y1_2

@JvmField
val bottomNavLocal = k1.v_2(a2.j_2(13))

/**
 * Built from two springSpec() parts with the values 2 and 12, joined by a. renderPassButton and
 * renderTabItem both hand it to y.y_2.d, next to !compact.
 */
@JvmField
val bottomNavTextStyle: t0_2 = m0_2.d(springSpec(), 2).a(m0_2.c(springSpec(), 12))

/**
 * Passed right after bottomNavTextStyle in the same two y.y_2.d calls; it uses m0_2.e and m0_2.h
 * where the text style uses d and c, with the same 2 and 12.
 */
@JvmField
val bottomNavIconStyle: w0_2 = m0_2.e(springSpec(), 2).a(m0_2.h(springSpec(), 12))

// Bottom navigation bar: a gradient backdrop holding the tab row and, optionally, the pass button.
fun renderBottomNav(
    modifier: androidx.compose.ui.Modifier,
    selected: HomeTab,
    tabs: List<HomeTab>,
    showPass: Boolean,
    compact: Boolean,
    onTabClick: (HomeTab) -> Unit,
    onPassClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as k0_2
    composerImpl.e0(-1622251476)
    // Each parameter owns a bit group, with the higher value when composerImpl reports it changed:
    // modifier 4 or 2, selected 32 or 16, tabs 256 or 128, showPass 2048 or 1024, compact 16384 or
    // 8192, onTabClick 131072 or 65536, onPassClick 1048576 or 524288. All seven are checked on
    // every call, and the caller's changed bits are only ORed in.
    val dirty = changed or (if (composerImpl.g(modifier)) 4 else 2) or (if (composerImpl.g(selected)) 32 else 16) or
        (if (composerImpl.i(tabs)) 256 else 128) or (if (composerImpl.h(showPass)) 2048 else 1024) or
        (if (composerImpl.h(compact)) 16384 else 8192) or (if (composerImpl.i(onTabClick)) 131072 else 65536) or
        (if (composerImpl.i(onPassClick)) 1048576 else 524288)
    // When this test fails, the else branch makes no brushes, layouts or children, but the restart
    // object below is still stored.
    if (composerImpl.T(dirty and 1, (0x92493 and dirty) != 599186)) {
        val fadeStart = f0_2.z(composerImpl, R.color.home_bottom_nav_fade_start)
        val fadeEnd = f0_2.z(composerImpl, R.color.home_bottom_nav_fade_end)
        val passStart = ga.f_2.p(R.color.home_bottom_nav_pass_start, 0.0f, composerImpl, 0, 1)
        val passEnd = ga.f_2.p(R.color.home_bottom_nav_pass_end, 0.0f, composerImpl, 0, 1)
        // The bar brush depends only on the two fade colors. When neither reports a change and a
        // brush is already stored, the stored brush is reused.
        val fadeChanged = composerImpl.f(fadeStart) or composerImpl.f(fadeEnd)
        var backgroundBrush: Any? = composerImpl.Q()
        val empty = androidx.compose.runtime.Composer.Empty
        if (fadeChanged || backgroundBrush === empty) {
            backgroundBrush = i2.u_2.f(i2.v_2.Companion, listOf(c0_2(fadeStart), c0_2(fadeEnd)))
            composerImpl.n0(backgroundBrush)
        }
        val bar = backgroundBrush as i2.v_2
        // Same caching rule for the pass brush, which is built with u_2.a instead of u_2.f and
        // later becomes renderPassButton's iconGap argument.
        val passChanged = composerImpl.f(passStart) or composerImpl.f(passEnd)
        var passBrush: Any? = composerImpl.Q()
        if (passChanged || passBrush === empty) {
            passBrush = i2.u_2.a(i2.v_2.Companion, listOf(c0_2(passStart), c0_2(passEnd)))
            composerImpl.n0(passBrush)
        }
        val pass = passBrush as i2.v_2
        var spec: Any? = composerImpl.Q()
        // No input is checked here, so the spec is created on the first pass and the same object
        // serves every later animation of compactFraction.
        if (spec === empty) {
            spec = springSpec<Float>()
            composerImpl.n0(spec)
        }
        // The target is 1.0 when compact and 0.0 otherwise, so turning compact on moves the state
        // from 0.0 toward 1.0. This one state object goes to renderTabRow and renderPassButton, so
        // their layouts follow the same value.
        @Suppress("UNCHECKED_CAST")
        val compactFraction = z.e_2.b(
            if (compact) 1.0f else 0.0f,
            spec as y1_2<Float>,
            "HomeBottomNavCompactFraction",
            composerImpl,
            3120,
            20
        )

        // The bar brush is applied after fillMaxWidth(1.0f) on the caller's modifier.
        val barModifier = b0.r_2.e(modifier.fillMaxWidth(1.0f), bar, null, 6)
        // 0x1c00 masks showPass's group, where 2048 means changed. BottomNavBarLayout is therefore
        // rebuilt when compactFraction, showPass or tabs change, or on the first pass. It takes
        // the animated fraction, not the compact flag.
        val layoutChanged = composerImpl.g(compactFraction) or ((dirty and 0x1c00) == 2048) or composerImpl.i(tabs)
        var barLayout: Any? = composerImpl.Q()
        if (layoutChanged || barLayout === empty) {
            barLayout = BottomNavBarLayout(compactFraction, showPass, tabs, 0)
            composerImpl.n0(barLayout)
        }
        val boxModifierBase = z2.b0_2.l(barModifier, barLayout as mq.n_2)

        // Box node
        val boxPolicy = h0.q_2.d(b2.b_2.b, false)
        val boxKeyHash = composerImpl.T.hashCode()
        val boxLocals = composerImpl.m()
        val boxModifier = b2.a_2.c(boxModifierBase, composerImpl)
        val nodeFactory = b3.g_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.q0()
        }
        val setMeasurePolicy = b3.g_2.f
        k1.g_2.G(boxPolicy, composerImpl, setMeasurePolicy)
        val setLocals = b3.g_2.e
        k1.g_2.G(boxLocals, composerImpl, setLocals)
        val setKeyHash = b3.g_2.g
        k1.g_2.G(boxKeyHash, composerImpl, setKeyHash)
        val setReuse = b3.g_2.h
        k1.g_2.C(composerImpl, setReuse)
        val setModifier = b3.g_2.d
        k1.g_2.G(boxModifier, composerImpl, setModifier)

        // Row node
        val rowArrangement = h0.k_2.h(BottomNavDimens.itemSpacing)
        val rowModifierBase = androidx.compose.ui.Modifier.Companion
        val rowPolicy = e2_2.a(rowArrangement, b2.b_2.l, composerImpl, 54)
        val rowKeyHash = composerImpl.T.hashCode()
        val rowLocals = composerImpl.m()
        val rowModifier = b2.a_2.c(rowModifierBase, composerImpl)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.q0()
        }
        k1.g_2.G(rowPolicy, composerImpl, setMeasurePolicy)
        k1.g_2.G(rowLocals, composerImpl, setLocals)
        u8.a_2.r(rowKeyHash, composerImpl, setKeyHash, composerImpl, setReuse)
        k1.g_2.G(rowModifier, composerImpl, setModifier)
        if (!(1.0f > 0.0)) {
            i0.a_2.a("invalid weight; must be greater than zero")
        }

        // The mask is remapped into renderTabRow's slots. Bits 0x3f0 keep selected (16/32) and
        // tabs (128/256) in place. Compact's 8192/16384 shifted right by 3 becomes 1024/2048,
        // renderTabRow's compact slot. The 0x70000 bits keep onTabClick's 65536/131072 where
        // renderTabRow reads them.
        renderTabRow(
            m1_2(1.0f, false),
            selected,
            tabs,
            compact,
            compactFraction,
            onTabClick,
            composerImpl,
            (dirty and 0x3f0) or ((dirty shr 3) and 0x1c00) or (0x70000 and dirty)
        )
        // Without showPass, the group opened under key 715173664 stays empty and the tab row alone
        // fills the row.
        if (showPass) {
            composerImpl.c0(722821488)
            // Bits are remapped for renderPassButton. onPassClick's 524288/1048576 shifted right
            // by 6 lands at 8192/16384, its onClick slot. Compact's 8192/16384 shifted right by 9
            // lands at 16/32, its compact slot. The modifier is passed as null.
            renderPassButton(
                null,
                compact,
                compactFraction,
                pass,
                onPassClick,
                composerImpl,
                ((dirty shr 6) and 0xe000) or ((dirty shr 9) and 0x70)
            )
        } else {
            composerImpl.c0(715173664)
        }
        composerImpl.q(false)
        composerImpl.q(true)
        composerImpl.q(true)
    } else {
        composerImpl.W()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        // The restart object gets the caller's original changed value, not dirty.
        scope.d = BottomNavRestart(modifier, selected, tabs, showPass, compact, onTabClick, onPassClick, changed)
    }
}

fun renderTabRow(
    modifier: androidx.compose.ui.Modifier,
    selected: HomeTab,
    tabs: List<HomeTab>,
    compact: Boolean,
    compactFraction: f3_2<Float>,
    onTabClick: (HomeTab) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as k0_2
    composerImpl.e0(1426431698)
    // Modifier and compactFraction are always compared. The other four are compared only when the
    // caller left their group at zero. renderBottomNav always fills those groups, so on that path
    // they are not re-checked here.
    var dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        // Bit 0x40 in changed decides whether selected is compared with g or with i.
        val selectedChanged = if ((changed and 0x40) == 0) composerImpl.g(selected) else composerImpl.i(selected)
        dirty = dirty or (if (selectedChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(tabs)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(compact)) 2048 else 1024)
    }
    dirty = dirty or (if (composerImpl.g(compactFraction)) 16384 else 8192)
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onTabClick)) 131072 else 65536)
    }
    if (composerImpl.T(dirty and 1, (0x12493 and dirty) != 74898)) {
        var rowLayout: Any? = composerImpl.Q()
        val empty = androidx.compose.runtime.Composer.Empty
        // No inputs are checked, so LayoutMeasureLambdas(3) is made once and then reused.
        if (rowLayout === empty) {
            rowLayout = LayoutMeasureLambdas(3)
            composerImpl.n0(rowLayout)
        }
        // Uses the shape from p0.e_2.b(20), the same value the pass button uses; tab items use 16.
        val clipped = f2.k_2.c(z2.b0_2.l(modifier, rowLayout as mq.n_2), p0.e_2.b(20))
        val barBase = f0_2.z(composerImpl, R.color.home_bottom_nav_bar_base)
        val rectangle = q0_2.b
        // Two fills, base then overlay, are applied in that order, both with the shape q0_2.b.
        val barModifier = b0.r_2.f(
            b0.r_2.f(clipped, barBase, rectangle),
            f0_2.z(composerImpl, R.color.home_bottom_nav_bar_overlay),
            rectangle
        )
        // 16384 in the 0xe000 group means compactFraction changed, which rebuilds
        // CompactFractionLayout with index 0.
        val fractionChanged = (0xe000 and dirty) == 16384
        var fractionLayout: Any? = composerImpl.Q()
        if (fractionChanged || fractionLayout === empty) {
            fractionLayout = CompactFractionLayout(compactFraction, 0)
            composerImpl.n0(fractionLayout)
        }
        val rowModifierBase = z2.b0_2.l(barModifier, fractionLayout as mq.n_2)

        // Row node
        val rowPolicy = e2_2.a(h0.k_2.a, b2.b_2.k, composerImpl, 0)
        val rowKeyHash = composerImpl.T.hashCode()
        val rowLocals = composerImpl.m()
        val rowModifier = b2.a_2.c(rowModifierBase, composerImpl)
        val nodeFactory = b3.g_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.q0()
        }
        k1.g_2.G(rowPolicy, composerImpl, b3.g_2.f)
        k1.g_2.G(rowLocals, composerImpl, b3.g_2.e)
        k1.g_2.G(rowKeyHash, composerImpl, b3.g_2.g)
        k1.g_2.C(composerImpl, b3.g_2.h)
        k1.g_2.G(rowModifier, composerImpl, b3.g_2.d)

        composerImpl.c0(-1863543885)
        // An empty tabs list still produces the row, with no items in it.
        for (tab in tabs) {
            if (!(1.0f > 0.0)) {
                i0.a_2.a("invalid weight; must be greater than zero")
            }
            val modifier2 = m1_2(1.0f, true)
            // Selection uses isSameTab, not equality, to match each tab to selected.
            val isSelected = tab.isSameTab(selected)
            // The lambda is rebuilt when onTabClick's group reads 131072 or when this tab changes.
            // Otherwise the stored lambda keeps the onTabClick it captured earlier.
            val clickChanged = ((0x70000 and dirty) == 131072) or composerImpl.i(tab)
            var onClick: Any? = composerImpl.Q()
            if (clickChanged || onClick === empty) {
                onClick = { onTabClick(tab) }
                composerImpl.n0(onClick)
            }
            // Only compact's group, 1024/2048, is passed down. renderTabItem compares every other
            // parameter itself.
            @Suppress("UNCHECKED_CAST")
            renderTabItem(modifier2, tab, isSelected, compact, onClick as () -> Unit, composerImpl, dirty and 0x1c00)
        }
        composerImpl.q(false)
        composerImpl.q(true)
    } else {
        composerImpl.W()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        // The restart object gets the caller's changed value, plus a trailing 0.
        scope.d = TabRowRestart(modifier, selected, tabs, compact, compactFraction, onTabClick, changed, 0)
    }
}

fun renderPassButton(
    modifier: androidx.compose.ui.Modifier?,
    compact: Boolean,
    compactFraction: f3_2<Float>,
    iconGap: i2.v_2,
    onClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as k0_2
    composerImpl.e0(694835880)
    // ORing in 6 fills the modifier group, so modifier is never compared, and the body does not
    // read it. renderBottomNav fills the compact and onClick groups; compactFraction and iconGap
    // are left at zero and are checked here.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(compact)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(compactFraction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(iconGap)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 16384 else 8192)
    }
    // Set on both branches: after a run the restart object gets Modifier.Companion, and after a
    // skip it gets the caller's modifier.
    val currentModifier: androidx.compose.ui.Modifier?
    if (composerImpl.T(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The modifier argument is always replaced by the empty modifier here.
        val passModifier = androidx.compose.ui.Modifier.Companion
        currentModifier = passModifier
        val label = a.a_2.Y(composerImpl, R.string.home_bottom_nav_pass)
        val contentDescription = a.a_2.Y(composerImpl, R.string.home_bottom_nav_pass_content_description)
        // The chain, innermost first: the tag string "BottomNavPass", the shape from p0.e_2.b(20),
        // the iconGap brush, and then b0.r_2.m carrying onClick.
        val clickable = b0.r_2.m(
            b0.r_2.e(f2.k_2.c(c3.w0_2.C(passModifier, "BottomNavPass"), p0.e_2.b(20)), iconGap, null, 6),
            false,
            null,
            u2_2.c(j3.m.Companion, 0),
            onClick,
            11
        )
        // The semantics lambda is rebuilt only when the content description string changes.
        val descriptionChanged = composerImpl.g(contentDescription)
        var semantics: Any? = composerImpl.Q()
        val empty = androidx.compose.runtime.Composer.Empty
        if (descriptionChanged || semantics === empty) {
            semantics = e1(contentDescription, 2)
            composerImpl.n0(semantics)
        }
        @Suppress("UNCHECKED_CAST")
        val describedModifier = j3.s.b(clickable, false, semantics as (Any?) -> Unit)
        // 256 in this group means compactFraction changed. The column layout (index 1) and the
        // icon layout (index 2) share this test, so they are always rebuilt together.
        val fractionBits = dirty and 0x380
        val fractionChanged = fractionBits == 256
        var fractionLayout: Any? = composerImpl.Q()
        if (fractionChanged || fractionLayout === empty) {
            fractionLayout = CompactFractionLayout(compactFraction, 1)
            composerImpl.n0(fractionLayout)
        }
        val columnModifierBase = z2.b0_2.l(describedModifier, fractionLayout as mq.n_2)

        // Column node
        val columnPolicy = h0.w_2.a(h0.k_2.e, b2.b_2.o, composerImpl, 54)
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocals = composerImpl.m()
        val columnModifier = b2.a_2.c(columnModifierBase, composerImpl)
        val nodeFactory = b3.g_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.q0()
        }
        k1.g_2.G(columnPolicy, composerImpl, b3.g_2.f)
        k1.g_2.G(columnLocals, composerImpl, b3.g_2.e)
        k1.g_2.G(columnKeyHash, composerImpl, b3.g_2.g)
        k1.g_2.C(composerImpl, b3.g_2.h)
        k1.g_2.G(columnModifier, composerImpl, b3.g_2.d)

        val iconChanged = fractionBits == 256
        var iconLayout: Any? = composerImpl.Q()
        if (iconChanged || iconLayout === empty) {
            iconLayout = CompactFractionLayout(compactFraction, 2)
            composerImpl.n0(iconLayout)
        }
        // The icon layout is chained onto the plain passModifier, not onto the column's chain.
        val iconModifier = z2.b0_2.l(passModifier, iconLayout as mq.n_2)
        val icon = androidx.compose.ui.res.painterResource(R.drawable.home_bottom_nav_pass_symbol)
        b0.r_2.c(icon, null, iconModifier, null, z2.k_2.c, 0.0f, null, composerImpl, 24632, 104)
        val labelContent = androidx.compose.runtime.internal.rememberComposableLambda(-2035234826, true, PassLabelContent(label, 0))
        // The label is given the pass string and !compact, with the same two styles the tab items
        // use.
        y.y_2.d(!compact, null, bottomNavTextStyle, bottomNavIconStyle, null, labelContent, composerImpl, 1600518, 18)
        composerImpl.q(true)
    } else {
        composerImpl.W()
        // In the skip branch, the caller's modifier is kept for the restart object.
        currentModifier = modifier
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = PassButtonRestart(currentModifier, compact, compactFraction, iconGap, onClick, changed)
    }
}

fun renderTabItem(
    modifier: androidx.compose.ui.Modifier,
    tab: HomeTab,
    selected: Boolean,
    compact: Boolean,
    onClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as k0_2
    composerImpl.e0(1296691516)
    // Modifier, tab, selected and onClick are compared on every call. Compact is compared only
    // when its group is zero, and renderTabRow always fills that group.
    var dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed or (if (composerImpl.g(tab)) 32 else 16) or
        (if (composerImpl.h(selected)) 256 else 128)
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(compact)) 2048 else 1024)
    }
    dirty = dirty or (if (composerImpl.i(onClick)) 16384 else 8192)
    if (composerImpl.T(dirty and 1, (dirty and 0x2493) != 9362)) {
        // DreamCarTab is tested by type, so any instance matches; the other tabs are compared by
        // equality with their single values.
        val isDreamCar = tab is DreamCarTab
        val isCompetitions = tab == CompetitionsTab
        val isWallet = tab == WalletTab

        // Any tab that is none of the four kinds ends in the exception from u2_2.u, so a new tab
        // kind needs a branch in each of the three when blocks.
        val contentDescription = when {
            isDreamCar -> m6.a_2.m(composerImpl, 1038561367, R.string.home_bottom_nav_dream_car, composerImpl, false)
            isCompetitions -> m6.a_2.m(composerImpl, 1038564218, R.string.home_bottom_nav_competitions, composerImpl, false)
            isWallet -> m6.a_2.m(composerImpl, 1038566964, R.string.home_bottom_nav_wallet, composerImpl, false)
            tab == WinnersTab -> m6.a_2.m(composerImpl, 1038569557, R.string.home_bottom_nav_winners, composerImpl, false)
            else -> throw u2_2.u(composerImpl, 1038559953, false)
        }

        // labelColor starts as the selected color and is replaced below only for an unselected
        // tab.
        var labelColor = ga.f_2.p(R.color.home_bottom_nav_selected, 0.0f, composerImpl, 0, 1)
        val contentColor: Long
        if (selected) {
            composerImpl.c0(580040553)
            composerImpl.q(false)
            // A selected tab reads no further color, so the icon and the label share the selected
            // color.
            contentColor = labelColor
        } else {
            composerImpl.c0(580042371)
            contentColor = ga.f_2.p(R.color.home_bottom_nav_icon_inactive, 0.0f, composerImpl, 0, 1)
            composerImpl.q(false)
        }
        if (selected) {
            composerImpl.c0(580043753)
        } else {
            composerImpl.c0(580045603)
            // Example: with selected false, the icon takes icon_inactive, the label
            // label_inactive, and the background becomes c0_2.i.
            labelColor = ga.f_2.p(R.color.home_bottom_nav_label_inactive, 0.0f, composerImpl, 0, 1)
        }
        composerImpl.q(false)
        // The selected background is read on every call and is overridden below when the tab is
        // not selected.
        var tabBackground = f0_2.z(composerImpl, R.color.home_bottom_nav_selected_background)

        val label = when {
            isDreamCar -> "BottomNavDreamCar"
            isCompetitions -> "BottomNavCompetitions"
            isWallet -> "BottomNavWallet"
            tab == WinnersTab -> "BottomNavWinners"
            else -> throw NoWhenBranchMatchedException()
        }

        val clipped = f2.k_2.c(c3.w0_2.C(modifier, label), p0.e_2.b(16))
        if (!selected) {
            tabBackground = c0_2.i
        }
        val background = b0.r_2.f(clipped, tabBackground, q0_2.b)
        // The selected flag and onClick are both given to o0.d_2.b, so clicks are handled on the
        // whole padded column.
        val selectable = o0.d_2.b(background, selected, j3.m(4), onClick)
        // The semantics lambda is rebuilt only when contentDescription changes, for example when
        // the tab kind changes.
        val descriptionChanged = composerImpl.g(contentDescription)
        var semantics: Any? = composerImpl.Q()
        if (descriptionChanged || semantics === androidx.compose.runtime.Composer.Empty) {
            semantics = e1(contentDescription, 1)
            composerImpl.n0(semantics)
        }
        // The vertical padding is BottomNavDimens.compactItemPadding in compact mode and
        // itemPadding otherwise, converted with dp.
        @Suppress("UNCHECKED_CAST")
        val columnModifierBase =
            (j3.s.b(selectable, false, semantics as (Any?) -> Unit)).padding(vertical = (if (compact) BottomNavDimens.compactItemPadding else BottomNavDimens.itemPadding).dp)

        // Column node
        val columnPolicy = h0.w_2.a(h0.k_2.e, b2.b_2.o, composerImpl, 54)
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocals = composerImpl.m()
        val columnModifier = b2.a_2.c(columnModifierBase, composerImpl)
        val nodeFactory = b3.g_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.q0()
        }
        k1.g_2.G(columnPolicy, composerImpl, b3.g_2.f)
        k1.g_2.G(columnLocals, composerImpl, b3.g_2.e)
        k1.g_2.G(columnKeyHash, composerImpl, b3.g_2.g)
        k1.g_2.C(composerImpl, b3.g_2.h)
        k1.g_2.G(columnModifier, composerImpl, b3.g_2.d)

        val iconModifier = l2_2.o(androidx.compose.ui.Modifier.Companion, 20)
        // Same branch order as the string and tag lookups, with the same fallback that throws.
        val iconRes = when {
            isDreamCar -> R.drawable.home_bottom_nav_dream_car
            isCompetitions -> R.drawable.home_bottom_nav_competitions
            isWallet -> R.drawable.home_bottom_nav_wallet
            tab == WinnersTab -> R.drawable.home_bottom_nav_winners
            else -> throw NoWhenBranchMatchedException()
        }
        // The icon gets contentColor, so its tint follows selection.
        o4_2.a(androidx.compose.ui.res.painterResource(iconRes), null, iconModifier, contentColor, composerImpl, 440, 0)
        // TabLabelContent gets the same contentDescription string plus labelColor, and it is shown
        // with !compact.
        val labelContent = androidx.compose.runtime.internal.rememberComposableLambda(-738993874, true, TabLabelContent(contentDescription, 0, labelColor))
        y.y_2.d(!compact, null, bottomNavTextStyle, bottomNavIconStyle, null, labelContent, composerImpl, 1600518, 18)
        composerImpl.q(true)
    } else {
        composerImpl.W()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        // As in the other three functions, the restart object gets the caller's changed value.
        scope.d = TabItemRestart(modifier, tab, selected, compact, onClick, changed)
    }
}

// 400 ms tween after a 100 ms delay, shared by the bottom nav animations.
fun <T> springSpec(): y1_2<T> = y1_2(400, 100, z.a0_2.a)
