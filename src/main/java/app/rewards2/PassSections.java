/*
 * Builds a membership card out of Compose layout nodes. expandableSection keeps a remembered
 * expanded flag and a toggle for it, then hands both to membershipCard. membershipCard lays out a
 * headline, a gradient banner with a styled monthly price, an optional info toggle row and a
 * disclaimer. Each method folds its change bits into dirty, builds its nodes only on the
 * composer.T path, and stores a restart lambda built from its own arguments in scope.d. Every node
 * block opened with g0 is matched by a later q(true), and the shapes and gradient colors are built
 * once in the static block.
 */
package app.rewards2;

import com.melrorel.winyourdreamcar.R;

import common.StateToggleLambda;

import app.layout.modifier.e2_2;
import app.layout.modifier.g2_2;
import app.layout.modifier.h2_2;
import app.layout.modifier.l2_2;
import app.layout.modifier.m1_2;

import app.ui4.o4_2;
import app.ui4.qb_2;

import i2.q0_2;

import java.util.List;

import app.compose2.c1_2;
import app.compose2.c2_2;
import app.compose2.u0_2;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import login.LoginOutcome;

import m3.a1_2;
import m3.n0_2;

import app.ui.ComposeContent;

import util.ComposeOutlines;

import z2.s0_2;

/**
 * Abstract and made up only of static members, so it acts as a holder for the composables and the
 * shapes and colors they share.
 */
public abstract class PassSections {
    /**
     * Built in the static block from radius 12 through p0.e_2.b; membershipCard clips the banner
     * with it while expanded is false.
     */
    public static final p0.d_2 roundedShape;
    /**
     * Uses 12 for its first two values and 0 for its last two; membershipCard uses it for the
     * banner when expanded is true.
     */
    public static final p0.d_2 topRoundedShape;
    /**
     * Radius 4; infoToggleRow clips the plans button with it.
     */
    public static final p0.d_2 smallRoundedShape;
    /**
     * Uses 0 for its first two values and 8 for its last two.
     */
    public static final p0.d_2 bottomRoundedShape;
    /**
     * Two fixed colors, start then end, which membershipCard turns into the brush for the strip at
     * the top of the banner.
     */
    public static final List gradientColors;

    static {
        // The same 12 feeds roundedShape and the first two values of topRoundedShape, so changing
        // it changes both shapes.
        float radius = 12;
        roundedShape = p0.e_2.b(radius);
        topRoundedShape = p0.e_2.d(radius, radius, 0.0F, 0.0F, 12);
        smallRoundedShape = p0.e_2.b(4);
        float bottomRadius = 8;
        bottomRoundedShape = p0.e_2.d(0.0F, 0.0F, bottomRadius, bottomRadius, 3);
        // Each color long is wrapped in an i2.c0_2 so that listOf receives objects rather than a
        // primitive array.
        i2.c0_2[] colors = new i2.c0_2[2];
        long startColor = q0_2.e(0xFFEE8246L);
        colors[0] = new i2.c0_2(startColor);
        long endColor = q0_2.e(0xFFFFDB74L);
        colors[1] = new i2.c0_2(endColor);
        gradientColors = CollectionsKt.listOf(colors);
    }

    /**
     * Row made of a clickable plans button, a spacer and a clickable label-and-chevron row;
     * onClick is attached to the button and onToggle to the label row. The $changed bits use one
     * slot per argument: bits 4–6 for expanded, 7–9 for onClick and 10–12 for onToggle.
     * membershipCard shifts its own bits into these slots before calling.
     */
    public static final void infoToggleRow(
            int $changed,
            androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer $composer,
            Function0 onClick,
            Function0 onToggle,
            boolean expanded
    ) {
        k1.k0_2 composer = (k1.k0_2) $composer;
        composer.e0(-1456764584);
        // The 6 sets bits 1 and 2 whatever the caller passed, so the modifier never affects the
        // skip test. Worked example: with $changed 0 and all three inputs unchanged, dirty is
        // 6|16|128|1024 = 1174, and 1174 & 0x493 = 1170, so the second argument to T is false. If
        // only expanded changed, dirty is 1190, the masked value is 1154 and the argument is true.
        int dirty = $changed | 6;
        // A slot is compared only when the caller left both of its bits clear; otherwise the
        // caller's bits are kept as they are.
        if (($changed & 0x30) == 0) {
            dirty |= composer.h(expanded) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.i(onToggle) ? 2048 : 1024;
        }
        // The modifier handed to the restart lambda: Modifier.Companion when the body ran, the
        // caller's modifier when the else path ran.
        androidx.compose.ui.Modifier restartModifier;
        // Runs the body only when inputs changed or a recomposition is forced
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            b2.q_2 companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = l2_2.e(companion, 1.0F);
            h0.c_2 startArrangement = h0.k_2.a;
            b2.h_2 centerVertically = b2.b_2.l;
            g2_2 rowPolicy = e2_2.a(startArrangement, centerVertically, composer, 54);
            // The key hash, local map and materialized modifier are captured before g0 and applied
            // to the new node just after it through the ComposeUiNode setters fetched below.
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.m();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.g0();
            // When composer.S is set, the node comes from nodeFactory through l; otherwise q0 is
            // called. The setters that follow run in both cases.
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            // The setters are applied in a fixed order: measure policy, then composition locals,
            // then key hash, then modifier. Later blocks in the same method reuse these Function2
            // references instead of fetching them again.
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            k1.g_2.G(rowPolicy, composer, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            k1.g_2.G(localMap, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            k1.g_2.G(boxedKeyHash, composer, setKeyHash);
            // keyHashCheck goes to k1.g_2.C after the hash is set. Later blocks pass the hash,
            // setKeyHash and keyHashCheck together to ComposeOutlines.setKeyHash instead.
            b3.d_2 keyHashCheck = b3.g_2.h;
            k1.g_2.C(composer, keyHashCheck);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            k1.g_2.G(materialized, composer, setModifier);
            // onClick is passed to the outermost b0.r_2.m wrapper. That wrapper encloses the shape
            // sized with 36 and 160 through l2_2, clipped to smallRoundedShape and colored with
            // the primary color.
            androidx.compose.ui.Modifier plansButton = b0.r_2.m(
                    b0.r_2.f(
                            f2.k_2.c(l2_2.s(l2_2.g(companion, 36), 160), smallRoundedShape),
                            LoginOutcome.color(R.color.primary, 0.0F, composer, 0, 1),
                            q0_2.b
                    ),
                    false,
                    null,
                    null,
                    onClick,
                    15
            );
            // The box holds one child, the plans row opened next.
            s0_2 boxPolicy = h0.q_2.d(b2.b_2.f, false);
            int keyHash1 = Long.hashCode(composer.T);
            CompositionLocalMap localMap1 = composer.m();
            androidx.compose.ui.Modifier materialized1 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, plansButton);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            k1.g_2.G(boxPolicy, composer, setPolicy);
            k1.g_2.G(localMap1, composer, setLocals);
            ComposeOutlines.setKeyHash(keyHash1, composer, setKeyHash, composer, keyHashCheck);
            k1.g_2.G(materialized1, composer, setModifier);
            float spacing = 4;
            // The plans row puts 4 of spacing between its text and the chevrons icon.
            g2_2 plansRowPolicy = e2_2.a(h0.k_2.h(spacing), centerVertically, composer, 54);
            int keyHash2 = Long.hashCode(composer.T);
            CompositionLocalMap localMap2 = composer.m();
            androidx.compose.ui.Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            k1.g_2.G(plansRowPolicy, composer, setPolicy);
            k1.g_2.G(localMap2, composer, setLocals);
            ComposeOutlines.setKeyHash(keyHash2, composer, setKeyHash, composer, keyHashCheck);
            k1.g_2.G(materialized2, composer, setModifier);
            // Label style: 14sp jost_medium in white with a 20sp line height. The literal string
            // is passed with changed flags 6.
            long plansSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            q3.p_2 plansFont = LoginOutcome.font(R.font.jost_medium);
            q3.c0_2 medium = q3.c0_2.v;
            long white = i2.c0_2.e;
            long plansLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            qb_2.b(
                    "SEE ALL PLANS",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    new a1_2(white, plansSize, medium, null, plansFont, 0L, null, 0, plansLineHeight, null, null, 16646104),
                    composer,
                    6,
                    0,
                    131070
            );
            // The chevrons icon uses size 16 and the same white as the label text.
            o4_2.a(
                    y9.s.I(R.drawable.chevrons, composer, 0),
                    null,
                    l2_2.o(companion, 16),
                    white,
                    composer,
                    3512,
                    0
            );
            // The first q(true) pairs with the plans row's g0 and the second with the box's, so
            // the spacer that follows sits in the outer row.
            composer.q(true);
            composer.q(true);
            // A spacer from h2_2.a with 1.0 separates the plans box from the toggle row.
            h0.d_2.f(h2_2.a(companion, 1.0F), composer);
            h0.h_2 toggleSpacing = h0.k_2.h(spacing);
            // onToggle is attached to the toggle row itself, so the label and the chevron both sit
            // under that one wrapper.
            androidx.compose.ui.Modifier toggleClickable = b0.r_2.m(companion, false, null, null, onToggle, 15);
            g2_2 toggleRowPolicy = e2_2.a(toggleSpacing, centerVertically, composer, 54);
            int keyHash3 = Long.hashCode(composer.T);
            CompositionLocalMap localMap3 = composer.m();
            androidx.compose.ui.Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, toggleClickable);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            k1.g_2.G(toggleRowPolicy, composer, setPolicy);
            k1.g_2.G(localMap3, composer, setLocals);
            ComposeOutlines.setKeyHash(keyHash3, composer, setKeyHash, composer, keyHashCheck);
            k1.g_2.G(materialized3, composer, setModifier);
            // expanded changes only the label text and the chevron angle; the row layout is the
            // same in both states.
            String toggleLabel = expanded ? "Less info" : "More info";
            long toggleSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            q3.p_2 toggleFont = LoginOutcome.font(R.font.jost_medium);
            long primary = LoginOutcome.color(R.color.primary, 0.0F, composer, 0, 1);
            long toggleLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            // This call passes 0 as its changed flags, where the literal plans label above passed
            // 6.
            qb_2.b(
                    toggleLabel,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    new a1_2(primary, toggleSize, medium, null, toggleFont, 0L, null, 0, toggleLineHeight, null, null, 16646104),
                    composer,
                    0,
                    0,
                    131070
            );
            n2.c_2 chevron = y9.s.I(R.drawable.icon_chevron_right, composer, 0);
            long chevronTint = LoginOutcome.color(R.color.primary, 0.0F, composer, 0, 1);
            // The chevron has size 20. The angle passed is 270 when expanded and 90 otherwise, two
            // values 180 apart.
            o4_2.a(
                    chevron,
                    null,
                    f2.k_2.i(l2_2.o(companion, 20), expanded ? 270.0F : 90.0F),
                    chevronTint,
                    composer,
                    56,
                    0
            );
            // Pairs with the toggle row's g0. A second spacer with 0.5 follows inside the outer
            // row, and the last q(true) then pairs with the outer row's g0.
            composer.q(true);
            h0.d_2.f(h2_2.a(companion, 0.5F), composer);
            composer.q(true);
            restartModifier = companion;
        } else {
            // On the else path only W is called and no node calls run, so restartModifier keeps
            // the caller's modifier.
            composer.W();
            restartModifier = modifier;
        }
        // When u returns a non-null scope, its d field receives a ToggleLambda built from this
        // call's arguments and $changed; a null scope leaves nothing to store.
        c2_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ToggleLambda(restartModifier, expanded, onClick, onToggle, $changed);
        }
    }

    /**
     * Row of a size-20 icon tinted newTextSecondary next to a column holding a title at 14sp
     * medium and a description at 12sp regular, spaced 12 apart. The column is given weight 1.0
     * within the row.
     */
    public static final void iconTitleRow(
            androidx.compose.ui.Modifier modifier,
            int icon,
            String title,
            String description,
            androidx.compose.runtime.Composer $composer,
            int $changed
    ) {
        k1.k0_2 composer = (k1.k0_2) $composer;
        composer.e0(918091372);
        // Only icon is compared here, into bits 4–6. title and description are never compared, so
        // their slots at bits 7–12 come only from $changed. With $changed 0, dirty is 22, and 22 &
        // 0x493 = 18, which is not 1170, so the body runs on every pass.
        int dirty = $changed | 6 | (composer.e(icon) ? 32 : 16);
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            b2.q_2 companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = l2_2.e(companion, 1.0F);
            h0.h_2 rowSpacing = h0.k_2.h(12);
            g2_2 rowPolicy = e2_2.a(rowSpacing, b2.b_2.k, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.m();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            k1.g_2.G(rowPolicy, composer, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            k1.g_2.G(localMap, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            k1.g_2.G(boxedKeyHash, composer, setKeyHash);
            b3.d_2 keyHashCheck = b3.g_2.h;
            k1.g_2.C(composer, keyHashCheck);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            k1.g_2.G(materialized, composer, setModifier);
            // dirty >> 3 & 0xe moves icon's change bits from slot 4–6 down to bits 1–3, the
            // first-argument slot of y9.s.I. For example, a changed icon's 32 becomes 4.
            n2.c_2 iconPainter = y9.s.I(icon, composer, dirty >> 3 & 0xe);
            long iconTint = LoginOutcome.color(R.color.newTextSecondary, 0.0F, composer, 0, 1);
            o4_2.a(iconPainter, null, l2_2.o(companion, 20), iconTint, composer, 440, 0);
            // A weight must be greater than zero. The fixed 1.0 passes this test, so i0.a_2.a is
            // not reached.
            if (!(1.0F > 0.0)) {
                i0.a_2.a("invalid weight; must be greater than zero");
            }
            m1_2 weight = new m1_2(1.0F, true);
            // Column with 4 of spacing that holds the title and the description.
            h0.x_2 columnPolicy = h0.w_2.a(h0.k_2.h(4), b2.b_2.n, composer, 6);
            int keyHash1 = Long.hashCode(composer.T);
            CompositionLocalMap localMap1 = composer.m();
            androidx.compose.ui.Modifier materialized1 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weight);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            k1.g_2.G(columnPolicy, composer, setPolicy);
            k1.g_2.G(localMap1, composer, setLocals);
            ComposeOutlines.setKeyHash(keyHash1, composer, setKeyHash, composer, keyHashCheck);
            k1.g_2.G(materialized1, composer, setModifier);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            q3.p_2 titleFont = LoginOutcome.font(R.font.jost_medium);
            q3.c0_2 medium = q3.c0_2.v;
            long titleColor = LoginOutcome.color(R.color.newTextSecondary, 0.0F, composer, 0, 1);
            long titleLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            a1_2 titleStyle = new a1_2(titleColor, titleSize, medium, null, titleFont, 0L, null, 0, titleLineHeight, null, null, 16646104);
            // From this line on, modifier holds Modifier.Companion, and that is the value the
            // restart lambda receives when the body ran.
            modifier = companion;
            qb_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131070);
            long descriptionSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            q3.p_2 descriptionFont = LoginOutcome.font(R.font.jost);
            q3.c0_2 normal = q3.c0_2.u;
            long descriptionColor = LoginOutcome.color(R.color.newTextSecondary, 0.0F, composer, 0, 1);
            long descriptionLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            // The description uses the same color as the title but a regular jost font at 12sp
            // with a 16sp line height.
            a1_2 descriptionStyle = new a1_2(descriptionColor, descriptionSize, normal, null, descriptionFont, 0L, null, 0, descriptionLineHeight, null, null, 16646104);
            qb_2.b(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 6, 0,
                    131070);
            composer.q(true);
            composer.q(true);
        } else {
            composer.W();
        }
        // When the else path ran, modifier still holds the caller's value.
        androidx.compose.ui.Modifier restartModifier = modifier;
        c2_2 scope = composer.u();
        if (scope != null) {
            // RewardDialogLambda receives icon, $changed, the chosen modifier, title and
            // description, in that order.
            scope.d = new RewardDialogLambda(icon, $changed, restartModifier, title, description);
        }
    }

    /**
     * Keeps an expanded flag in composition and passes it, a toggle for it and onSeeAllPlans to
     * membershipCard.
     */
    public static final void expandableSection(
            int $changed,
            androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer $composer,
            Function0 onSeeAllPlans
    ) {
        k1.k0_2 composer = (k1.k0_2) $composer;
        composer.e0(-541478996);
        // Only onSeeAllPlans is compared, into bits 4–5. The 0x13 mask also tests bit 1, which
        // only the caller's $changed can set for modifier. Example: $changed 2 with onSeeAllPlans
        // unchanged gives dirty 18, which matches 18, so the second argument to T is false. With
        // $changed 0, dirty is 16 and the body runs.
        int dirty = (composer.i(onSeeAllPlans) ? 32 : 16) | $changed;
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            // The value from Q is compared with the sentinel k1.l_2.b. On a match, a new holder
            // from k1.g_2.y starting at false is made and stored through n0, so a later Q returns
            // it in place of the sentinel.
            Object expandedState = composer.Q();
            u0_2 empty = k1.l_2.b;
            if (expandedState == empty) {
                expandedState = k1.g_2.y(Boolean.FALSE);
                composer.n0(expandedState);
            }
            c1_2 expanded = (c1_2) expandedState;
            // The caller's modifier is wrapped with b0.r_2.t, using the value from
            // b0.r_2.s(composer) and true. membershipCard receives this wrapped modifier rather
            // than the raw one.
            androidx.compose.ui.Modifier scrollable = b0.r_2.t(modifier, b0.r_2.s(composer), true);
            // The flag is read once here and passed to membershipCard by value.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object toggle = composer.Q();
            if (toggle == empty) {
                // The StateToggleLambda is built from the same holder and 3, and it is cached
                // through Q and n0 in the same way as the holder. membershipCard therefore gets
                // the cached object rather than a new one on each pass through this code.
                toggle = new StateToggleLambda(expanded, 3);
                composer.n0(toggle);
            }
            // dirty << 6 & 0x1c00 moves onSeeAllPlans's bits from slot 4–6 to slot 10–12,
            // membershipCard's onSeeAllPlans slot. The 0x30 fills the onToggle slot, so
            // membershipCard does not compare the cached toggle. Example: a changed onSeeAllPlans
            // gives 32 << 6 = 2048, so membershipCard receives 2096.
            membershipCard(dirty << 6 & 0x1c00 | 0x30, scrollable, composer, (Function0) toggle, onSeeAllPlans, isExpanded);
        } else {
            composer.W();
        }
        c2_2 scope = composer.u();
        if (scope != null) {
            // The restart lambda gets the caller's unwrapped modifier, not scrollable.
            scope.d = new ComposeContentLambda(modifier, onSeeAllPlans, $changed, 0);
        }
    }

    /**
     * Column spaced 8 holding a header column and then a disclaimer. The header holds the
     * headline, a banner whose shape and contents depend on expanded, and content passed to
     * y.y_2.d, which also receives expanded.
     */
    public static final void membershipCard(
            int $changed,
            androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer $composer,
            Function0 onToggle,
            Function0 onSeeAllPlans,
            boolean expanded
    ) {
        k1.k0_2 composer = (k1.k0_2) $composer;
        composer.e0(1000585279);
        int dirty;
        // The slots are expanded at bits 1–3, onToggle at 4–6, modifier at 7–9 and onSeeAllPlans
        // at 10–12. Each slot is compared only when the caller left it clear.
        if (($changed & 6) == 0) {
            dirty = (composer.h(expanded) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.i(onToggle) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.i(onSeeAllPlans) ? 2048 : 1024;
        }
        // Example with 2096 from expandableSection, expanded and modifier unchanged: dirty is
        // 2226, and 2226 & 0x493 = 146, not 1170, because bit 10 is clear when onSeeAllPlans
        // changed, so the body runs. With onSeeAllPlans unchanged, dirty is 1202 and the masked
        // value is 1170.
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            h0.h_2 cardSpacing = h0.k_2.h(8);
            b2.g_2 start = b2.b_2.n;
            h0.x_2 cardPolicy = h0.w_2.a(cardSpacing, start, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.m();
            // The modifier passed by the caller is materialized on the outermost column, so
            // expandableSection's wrapped modifier applies to the whole card.
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            k1.g_2.G(cardPolicy, composer, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            k1.g_2.G(localMap, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            k1.g_2.G(boxedKeyHash, composer, setKeyHash);
            b3.d_2 keyHashCheck = b3.g_2.h;
            k1.g_2.C(composer, keyHashCheck);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            k1.g_2.G(materialized, composer, setModifier);
            b2.q_2 companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier headerWidth = l2_2.e(companion, 1.0F);
            // The header column uses h0.k_2.c as its arrangement instead of fixed spacing.
            h0.x_2 headerPolicy = h0.w_2.a(h0.k_2.c, start, composer, 0);
            int keyHash1 = Long.hashCode(composer.T);
            CompositionLocalMap localMap1 = composer.m();
            androidx.compose.ui.Modifier materialized1 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerWidth);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            k1.g_2.G(headerPolicy, composer, setPolicy);
            k1.g_2.G(localMap1, composer, setLocals);
            ComposeOutlines.setKeyHash(keyHash1, composer, setKeyHash, composer, keyHashCheck);
            k1.g_2.G(materialized1, composer, setModifier);
            androidx.compose.ui.Modifier headlineWidth = l2_2.e(companion, 1.0F);
            long headlineSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            long headlineLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(24);
            q3.p_2 headlineFont = LoginOutcome.font(R.font.jost_semibold);
            long headlineColor = LoginOutcome.color(R.color.newTextPrimary, 0.0F, composer, 0, 1);
            // Headline at full width, 18sp jost_semibold in newTextPrimary with a 24sp line
            // height. Its style passes 3 and uses a different mask from the other styles in this
            // file.
            qb_2.b("Unlock exclusive benefits every month with your BOTB Pass membership", headlineWidth, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new a1_2(headlineColor, headlineSize, null, null, headlineFont, 0L, null, 3, headlineLineHeight, null, null, 16613340),
                    composer, 54, 0, 131068);
            // The banner gets 32 in the second position of h0.d_2.A. Its clip follows expanded:
            // topRoundedShape when true, roundedShape when false.
            androidx.compose.ui.Modifier bannerModifier = f2.k_2.c(
                    l2_2.e(h0.d_2.A(companion, 0.0F, 32, 0.0F, 0.0F, 13), 1.0F),
                    expanded ? topRoundedShape : roundedShape
            );
            s0_2 bannerPolicy = h0.q_2.d(b2.b_2.b, false);
            int keyHash2 = Long.hashCode(composer.T);
            CompositionLocalMap localMap2 = composer.m();
            androidx.compose.ui.Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, bannerModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            k1.g_2.G(bannerPolicy, composer, setPolicy);
            k1.g_2.G(localMap2, composer, setLocals);
            ComposeOutlines.setKeyHash(keyHash2, composer, setKeyHash, composer, keyHashCheck);
            k1.g_2.G(materialized2, composer, setModifier);
            // First child of the banner box: a full-width element given 50 through l2_2.g and a
            // brush built from gradientColors.
            h0.q_2.a(
                    b0.r_2.e(l2_2.g(l2_2.e(companion, 1.0F), 50), i2.u_2.a(i2.v_2.Companion, gradientColors), null, 6),
                    composer,
                    0
            );
            n2.c_2 background = y9.s.I(R.drawable.rewards_savings_prelogin_background, composer, 0);
            androidx.compose.ui.Modifier backgroundWidth = l2_2.e(companion, 1.0F);
            androidx.compose.ui.Modifier matchParent = h0.u_2.a.b(backgroundWidth);
            float topOffset = 3;
            androidx.compose.ui.Modifier backgroundPadded = h0.d_2.A(matchParent, 0.0F, topOffset, 0.0F, 0.0F, 13);
            p0.d_2 backgroundShape;
            // The image uses 14 where the banner uses 12. Both switch between the shape rounded
            // only on its first two values and the uniformly rounded shape on the same expanded
            // flag.
            if (expanded) {
                float backgroundRadius = 14;
                backgroundShape = p0.e_2.d(backgroundRadius, backgroundRadius, 0.0F, 0.0F, 12);
            } else {
                backgroundShape = p0.e_2.b(14);
            }
            b0.r_2.c(background, null, f2.k_2.c(backgroundPadded, backgroundShape), null, z2.k_2.b, 0.0F, null, composer, 24632, 104);
            // The content column has padding 12 and 16, the same topOffset of 3 as the image, and
            // spacing 20 between its children.
            androidx.compose.ui.Modifier contentModifier = h0.d_2.A(h0.d_2.x(l2_2.e(companion, 1.0F), 12, 16), 0.0F, topOffset, 0.0F, 0.0F, 13);
            h0.x_2 contentPolicy = h0.w_2.a(h0.k_2.h(20), start, composer, 6);
            int keyHash3 = Long.hashCode(composer.T);
            CompositionLocalMap localMap3 = composer.m();
            androidx.compose.ui.Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            k1.g_2.G(contentPolicy, composer, setPolicy);
            k1.g_2.G(localMap3, composer, setLocals);
            ComposeOutlines.setKeyHash(keyHash3, composer, setKeyHash, composer, keyHashCheck);
            k1.g_2.G(materialized3, composer, setModifier);
            // Savings column with spacing 4; the amount column inside it uses smallSpacing of 2.
            h0.x_2 savingsPolicy = h0.w_2.a(h0.k_2.h(4), start, composer, 6);
            int keyHash4 = Long.hashCode(composer.T);
            CompositionLocalMap localMap4 = composer.m();
            androidx.compose.ui.Modifier materialized4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            k1.g_2.G(savingsPolicy, composer, setPolicy);
            k1.g_2.G(localMap4, composer, setLocals);
            ComposeOutlines.setKeyHash(keyHash4, composer, setKeyHash, composer, keyHashCheck);
            k1.g_2.G(materialized4, composer, setModifier);
            float smallSpacing = 2;
            h0.x_2 amountPolicy = h0.w_2.a(h0.k_2.h(smallSpacing), start, composer, 6);
            int keyHash5 = Long.hashCode(composer.T);
            CompositionLocalMap localMap5 = composer.m();
            androidx.compose.ui.Modifier materialized5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            k1.g_2.G(amountPolicy, composer, setPolicy);
            k1.g_2.G(localMap5, composer, setLocals);
            ComposeOutlines.setKeyHash(keyHash5, composer, setKeyHash, composer, keyHashCheck);
            k1.g_2.G(materialized5, composer, setModifier);
            long captionSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            q3.p_2 captionFont = LoginOutcome.font(R.font.jost_medium);
            q3.c0_2 medium = q3.c0_2.v;
            long white = i2.c0_2.e;
            long captionLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(24);
            a1_2 captionStyle = new a1_2(white, captionSize, medium, null, captionFont, 0L, null, 0, captionLineHeight, null, null, 16646104);
            qb_2.b("BOTB Pass Members save up to", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, captionStyle, composer, 6, 0, 131070);
            // The price row uses smallSpacing and the same vertical alignment b2.b_2.l as
            // infoToggleRow's outer row.
            g2_2 priceRowPolicy = e2_2.a(h0.k_2.h(smallSpacing), b2.b_2.l, composer, 54);
            int keyHash6 = Long.hashCode(composer.T);
            CompositionLocalMap localMap6 = composer.m();
            androidx.compose.ui.Modifier materialized6 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            k1.g_2.G(priceRowPolicy, composer, setPolicy);
            k1.g_2.G(localMap6, composer, setLocals);
            ComposeOutlines.setKeyHash(keyHash6, composer, setKeyHash, composer, keyHashCheck);
            k1.g_2.G(materialized6, composer, setModifier);
            // This c0 pairs with the q(false) that follows builder.i(), so the span building sits
            // in its own group.
            composer.c0(1382389098);
            // Price text built from differently styled spans
            m3.e_2 builder = new m3.e_2();
            // The text is built from three spans: "£87" at 32sp bold, "/month" at 22sp semibold,
            // and "*" at 14sp medium with an extra x3.b_2(0.5F) and its own mask. Each index from
            // h is passed to d inside a finally, so every span opened is also ended even if an
            // append throws.
            long amountSize = androidx.compose.ui.unit.TextUnitKt.getSp(32);
            q3.p_2 amountFont = LoginOutcome.font(R.font.jost_bold);
            q3.c0_2 bold = q3.c0_2.G;
            long amountColor = LoginOutcome.color(R.color.primary, 0.0F, composer, 0, 1);
            int amountStyle = builder.h(new n0_2(amountColor, amountSize, bold, null, null, amountFont, null, 0L, null, null, null, 0L, null, null, 65496));
            try {
                builder.a("\u00a387");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.d(amountStyle);
            }
            long periodSize = androidx.compose.ui.unit.TextUnitKt.getSp(22);
            q3.p_2 periodFont = LoginOutcome.font(R.font.jost_semibold);
            q3.c0_2 semiBold = q3.c0_2.w;
            long periodColor = LoginOutcome.color(R.color.primary, 0.0F, composer, 0, 1);
            int periodStyle = builder.h(new n0_2(periodColor, periodSize, semiBold, null, null, periodFont, null, 0L, null, null, null, 0L, null, null, 65496));
            try {
                builder.a("/month");
            } finally {
                builder.d(periodStyle);
            }
            long asteriskSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            q3.p_2 asteriskFont = LoginOutcome.font(R.font.jost_medium);
            long asteriskColor = LoginOutcome.color(R.color.primary, 0.0F, composer, 0, 1);
            int asteriskStyle = builder.h(new n0_2(asteriskColor, asteriskSize, medium, null, null, asteriskFont, null, 0L, new x3.b_2(0.5F), null, null, 0L, null, null,
                    65240));
            try {
                builder.a("*");
            } finally {
                builder.d(asteriskStyle);
            }
            // amountText is built only after all three spans are ended, and it is drawn with a
            // 40sp line height.
            m3.i_2 amountText = builder.i();
            composer.q(false);
            qb_2.c(amountText, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    new a1_2(0L, 0L, null, null, null, 0L, null, 0, androidx.compose.ui.unit.TextUnitKt.getSp(40), null, null, 16646143), composer, 0,
                    100663296, 262142);
            // These two q(true) calls pair with the price row's g0 and then the amount column's
            // g0, so the perks text below is placed in the savings column.
            composer.q(true);
            composer.q(true);
            long perksSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            q3.p_2 perksFont = LoginOutcome.font(R.font.jost);
            q3.c0_2 normal = q3.c0_2.u;
            // The perks color is derived from white through i2.c0_2.c with 0.6.
            long perksColor = i2.c0_2.c(white, 0.6F, 0.0F, 0.0F, 0.0F, 14);
            long perksLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            qb_2.b("Unlock exclusive savings, cashback rewards, and premium perks with your BOTB Pass.", null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new a1_2(perksColor, perksSize, normal, null, perksFont, 0L, null, 0, perksLineHeight, null, null, 16646104), composer, 6, 0, 131070);
            // Pairs with the savings column's g0; the toggle row that follows is placed in the
            // content column.
            composer.q(true);
            // The info toggle row appears inside the banner only while collapsed. When expanded, a
            // c0 with a different key opens an empty group instead, and the single q(false) below
            // serves both branches.
            if (!expanded) {
                composer.c0(-766559058);
                // dirty >> 3 & 0x380 moves onSeeAllPlans from bits 10–12 to 7–9, infoToggleRow's
                // onClick slot. dirty << 6 & 0x1c00 moves onToggle from bits 4–6 to 10–12,
                // infoToggleRow's onToggle slot, and 0x30 fills the slot of the literal false.
                // onSeeAllPlans thus becomes the plans button's onClick.
                infoToggleRow(dirty >> 3 & 0x380 | 0x30 | dirty << 6 & 0x1c00, null, composer, onSeeAllPlans, onToggle, false);
            } else {
                composer.c0(-775504821);
            }
            composer.q(false);
            // These two q(true) calls pair with the content column's g0 and then the banner box's
            // g0, so the y.y_2.d call below is placed in the header column after the banner.
            composer.q(true);
            composer.q(true);
            // expanded is the first argument, and dirty << 3 & 0x70 moves its bits from slot 1–3
            // to 4–6. The content from u1.d_2.f wraps a ComposeContent built from 8, onSeeAllPlans
            // and onToggle.
            y.y_2.d(expanded, null, null, null, null, u1.d_2.f(1284649211, new ComposeContent(8, onSeeAllPlans, onToggle), composer), composer,
                    0x180006 | dirty << 3 & 0x70, 30);
            // Pairs with the header column's g0, so the disclaimer is placed in the outer card
            // column.
            composer.q(true);
            // Disclaimer style: 12sp regular jost in text_quaternary with a 16sp line height.
            long disclaimerSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            q3.p_2 disclaimerFont = LoginOutcome.font(R.font.jost);
            long disclaimerColor = LoginOutcome.color(R.color.text_quaternary, 0.0F, composer, 0, 1);
            long disclaimerLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            qb_2.b("*Savings shown are based on the BOTB Pass Ultimate annual plan vs. standard ticket prices. Savings vary by tier and usage. Members-only competitions are complimentary for all active BOTB Pass subscribers. Cashback on direct ticket purchases only; rate varies by tier. ",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new a1_2(disclaimerColor, disclaimerSize, normal, null, disclaimerFont, 0L, null, 0, disclaimerLineHeight, null, null, 16646104), composer, 6, 0, 131070);
            // Pairs with the outer card column's g0.
            composer.q(true);
        } else {
            composer.W();
        }
        c2_2 scope = composer.u();
        if (scope != null) {
            // This ToggleLambda takes expanded, onToggle, modifier, onSeeAllPlans and $changed in
            // that order; infoToggleRow passes its arguments in a different order with the
            // modifier first.
            scope.d = new ToggleLambda(expanded, onToggle, modifier, onSeeAllPlans, $changed);
        }
    }

    /**
     * Bordered column that shows label, then a column with a "Save" caption above a price made of
     * "£", price and "/mo".
     */
    public static final void savingsPriceTag(
            int $changed,
            androidx.compose.ui.Modifier modifier,
            String label,
            String price,
            androidx.compose.runtime.Composer $composer
    ) {
        k1.k0_2 composer = (k1.k0_2) $composer;
        composer.e0(1102987354);
        // Only modifier is compared, into bits 1–2. label and price are never compared, so their
        // slots come from $changed alone. Example: $changed 0 with modifier unchanged gives dirty
        // 2, and 2 & 0x93 = 2, not 146, so the body runs.
        int dirty = $changed | (composer.g(modifier) ? 4 : 2);
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            // The border has width 1 and a fixed color. It is drawn with borderShape of radius 12,
            // and the result is then clipped to a second shape of the same radius.
            b0.z_2 border = b0.r_2.a(1, q0_2.c(335544320));
            float radius = 12;
            p0.d_2 borderShape = p0.e_2.b(radius);
            androidx.compose.ui.Modifier bordered = f2.k_2.c(b0.r_2.i(modifier, border.a, border.b, borderShape), p0.e_2.b(radius));
            float horizontalPadding = 8;
            // Padding uses 8, then the same 12 held in radius, so changing radius changes both the
            // corners and this second padding value.
            androidx.compose.ui.Modifier padded = h0.d_2.x(bordered, horizontalPadding, radius);
            h0.h_2 tagSpacing = h0.k_2.h(horizontalPadding);
            b2.g_2 centerHorizontally = b2.b_2.o;
            // Tag column spaced 8 and aligned with b2.b_2.o; the price column below uses the same
            // alignment with h0.k_2.c instead of fixed spacing.
            h0.x_2 tagPolicy = h0.w_2.a(tagSpacing, centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.m();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            k1.g_2.G(tagPolicy, composer, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            k1.g_2.G(localMap, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            k1.g_2.G(boxedKeyHash, composer, setKeyHash);
            b3.d_2 keyHashCheck = b3.g_2.h;
            k1.g_2.C(composer, keyHashCheck);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            k1.g_2.G(materialized, composer, setModifier);
            long labelSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            q3.p_2 labelFont = LoginOutcome.font(R.font.jost_semibold);
            q3.c0_2 semiBold = q3.c0_2.w;
            long labelColor = LoginOutcome.color(R.color.newTextSecondary, 0.0F, composer, 0, 1);
            long labelLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            qb_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new a1_2(labelColor, labelSize, semiBold, null, labelFont, 0L, null, 0, labelLineHeight, null, null, 16646104), composer, 6, 0, 131070);
            b2.q_2 companion = androidx.compose.ui.Modifier.Companion;
            h0.x_2 pricePolicy = h0.w_2.a(h0.k_2.c, centerHorizontally, composer, 48);
            int keyHash1 = Long.hashCode(composer.T);
            CompositionLocalMap localMap1 = composer.m();
            androidx.compose.ui.Modifier materialized1 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            k1.g_2.G(pricePolicy, composer, setPolicy);
            k1.g_2.G(localMap1, composer, setLocals);
            ComposeOutlines.setKeyHash(keyHash1, composer, setKeyHash, composer, keyHashCheck);
            k1.g_2.G(materialized1, composer, setModifier);
            long saveSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            q3.p_2 saveFont = LoginOutcome.font(R.font.jost);
            q3.c0_2 normal = q3.c0_2.u;
            long saveColor = LoginOutcome.color(R.color.text_quaternary, 0.0F, composer, 0, 1);
            long saveLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            qb_2.b("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new a1_2(saveColor, saveSize, normal, null, saveFont, 0L, null, 0, saveLineHeight, null, null, 16646104), composer, 6, 0, 131070);
            // This c0 pairs with the q(false) after builder.i(), grouping the span building.
            composer.c0(-1250152456);
            // Price text built from differently styled spans
            m3.e_2 builder = new m3.e_2();
            // Example: price "12" yields "£12/mo", with "£" at 16sp bold, "12" at 22sp bold and
            // "/mo" at 14sp medium, all in the primary color. Each index from h is again passed to
            // d inside a finally.
            long currencySize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            q3.p_2 currencyFont = LoginOutcome.font(R.font.jost_bold);
            q3.c0_2 bold = q3.c0_2.G;
            long currencyColor = LoginOutcome.color(R.color.primary, 0.0F, composer, 0, 1);
            int currencyStyle = builder.h(new n0_2(currencyColor, currencySize, bold, null, null, currencyFont, null, 0L, null, null, null, 0L, null, null, 65496));
            try {
                builder.a("\u00a3");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.d(currencyStyle);
            }
            long priceSize = androidx.compose.ui.unit.TextUnitKt.getSp(22);
            q3.p_2 priceFont = LoginOutcome.font(R.font.jost_bold);
            long priceColor = LoginOutcome.color(R.color.primary, 0.0F, composer, 0, 1);
            int priceStyle = builder.h(new n0_2(priceColor, priceSize, bold, null, null, priceFont, null, 0L, null, null, null, 0L, null, null, 65496));
            try {
                builder.a(price);
            } finally {
                builder.d(priceStyle);
            }
            long periodSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            q3.p_2 periodFont = LoginOutcome.font(R.font.jost_medium);
            q3.c0_2 medium = q3.c0_2.v;
            long periodColor = LoginOutcome.color(R.color.primary, 0.0F, composer, 0, 1);
            int periodStyle = builder.h(new n0_2(periodColor, periodSize, medium, null, null, periodFont, null, 0L, null, null, null, 0L, null, null, 65496));
            try {
                builder.a("/mo");
            } finally {
                builder.d(periodStyle);
            }
            // priceText is drawn with a 28sp line height, where membershipCard's amount uses 40sp.
            m3.i_2 priceText = builder.i();
            composer.q(false);
            qb_2.c(priceText, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    new a1_2(0L, 0L, null, null, null, 0L, null, 0, androidx.compose.ui.unit.TextUnitKt.getSp(28), null, null, 16646143), composer, 0,
                    100663296, 262142);
            // These two q(true) calls pair with the price column's g0 and then the tag column's
            // g0.
            composer.q(true);
            composer.q(true);
        } else {
            composer.W();
        }
        c2_2 scope = composer.u();
        if (scope != null) {
            // ActionLambda receives $changed, 1, modifier, label and price, in that order.
            scope.d = new ActionLambda($changed, 1, modifier, label, price);
        }
    }
}
