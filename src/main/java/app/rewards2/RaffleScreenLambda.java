/*
 * Packs thirty branches of two-argument callbacks into one class, picked by the integer variant
 * fixed at construction: cases 0 to 28 plus a default that takes every other value, negatives
 * included. Most branches take a Composer and an Integer change mask. They either emit UI (chevron
 * or "Locked" icons, raffle how-it-works step cards, a tip row, an offer line) or rerun other
 * composables with updateChangedFlags(1). Cases 8 to 13 use the same signature for non-UI work:
 * flattening an ItemState into a list, forwarding intrinsic size queries, and reading a
 * ComponentState's visibility.
 */
package app.rewards2;

import applier.ComposerContext;

import com.melrorel.winyourdreamcar.R;

import androidx.compose.ui.text.font.FontFamily;
import font.FontWeightValue;
import font.FontWeights;

import app.ui.theme.ThemeResourcesKt;

import app.ui2.BorderModifiers;

import graphics.AppColors;

import handler.ResponseHandler;

import helpers.SpanStyleHelper;

import icons.BaseTable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.layout.modifier.AlignmentHelper;
import layout.Arrangements;
import app.layout.modifier.BoxLayout;
import app.layout.modifier.BoxLayoutHelper;
import layout.ColumnMeasurePolicy;
import app.layout.modifier.PaddingModifiers;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import layout.Spacing;

import login.LoginOutcome;

import app.ui4.ComponentState;
import material.DimensionHelpers;
import material.ImageComposables;
import material.ItemState;
import app.ui4.Text;

import measure.IntrinsicMeasurable;
import app.layout.modifier.MeasurePolicy;

import node.ComposableFactory;
import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.NodeSetterInt;
import node.NodeSetterUnit;

import painting.Painter;

import app.raffle2.RaffleComponents;

import app.referral.ReferralScreensKt;

import resources.IconPainter;

import app.compose2.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.compose2.ComposerImpl;
import app.compose2.CompositionContext2;
import app.compose2.CompositionLocals;
import app.compose2.OpaqueKey;

import saveable.ScopeHolder;

import shape.DpFactory;

import androidx.compose.ui.res.StringResources_androidKt;

import style.Dimension;

import text.SpanStyle;

import theme.ThemeColors;


import app.ui.modifier.Alignment;
import ui.AlignmentValues;
import app.ui.modifier.ComposedModifier;
import androidx.compose.ui.Modifier;
import app.ui.modifier.ModifierCompanion;

import app.card.TextSizes;

import app.state.ColorValue;

import app.compose.screens.WheelComponents;

public final class RaffleScreenLambda implements Function2 {
    /**
     * The branch selector read on every invoke. It is final, so a given instance always runs the
     * same branch.
     */
    public final int variant;

    public RaffleScreenLambda(int variant) {
        this.variant = variant;
    }

    /**
     * The first argument is not stored, so both constructors leave variant as the only state.
     */
    public RaffleScreenLambda(int ignored, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Every branch casts o and o1 without checks, so the caller must pass what that branch
        // expects. Cases 8 and 13 take a ScopeHolder with an ItemState or ComponentState, cases 9
        // to 12 an IntrinsicMeasurable with an Integer, and all others a Composer with an Integer.
        // A wrong type throws ClassCastException.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The Integer mask is cast, which throws if it is null or not an Integer, and
                    // then discarded. The called composable always gets updateChangedFlags(1),
                    // never the incoming mask.
                    RewardsTimelineKt.carouselPreview(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Same shape as case 0 but for timelinePreview. Case 2 does the same for
                    // timelineEndPreview.
                    RewardsTimelineKt.timelinePreview(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    RewardsTimelineKt.timelineEndPreview(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // Only the two low bits of the mask matter here. changed = 2 gives shouldRun
                    // false and forceFlag 0, while changed = 0 or 3 gives shouldRun true, with
                    // forceFlag 0 or 1. shouldExecute combines the two to decide between emitting
                    // and skipping.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When shouldExecute returns true, the chevrons drawable is drawn at size 16
                    // with no content description and a tint of 0L.
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        OpaqueKey invocation = CompositionLocals.invocation;
                        ImageComposables.painterIcon(IconPainter.painterResource(R.drawable.chevrons, composer, 0), null,
                                SizeModifiers.size(Modifier.Companion, 16), 0L, composer, 440, 8);
                    } else {
                        // When shouldExecute declines, skipToGroupEnd runs and nothing is emitted
                        // for this call.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        OpaqueKey invocation = CompositionLocals.invocation;
                        // Draws the same chevron as case 3: size 16, no content description.
                        ImageComposables.painterIcon(IconPainter.painterResource(R.drawable.chevrons, composer, 0), null,
                                SizeModifiers.size(Modifier.Companion, 16), 0L, composer, 440, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        OpaqueKey invocation = CompositionLocals.invocation;
                        // Size 20 with the content description "chevrons". Cases 14, 18, 23 and 28
                        // draw exactly this icon with the same arguments.
                        ImageComposables.painterIcon(IconPainter.painterResource(R.drawable.chevrons, composer, 0), "chevrons",
                                SizeModifiers.size(Modifier.Companion, 20), 0L, composer, 440, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        OpaqueKey invocation = CompositionLocals.invocation;
                        // Size 20 like case 5, but with a null content description.
                        ImageComposables.painterIcon(IconPainter.painterResource(R.drawable.chevrons, composer, 0), null,
                                SizeModifiers.size(Modifier.Companion, 20), 0L, composer, 440, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Reruns WheelComponents.wheelPreview with updateChangedFlags(1); the incoming
                    // mask is only cast.
                    WheelComponents.wheelPreview(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Unlike the UI branches, o is a ScopeHolder that is cast but never read, and
                    // the result is a List rather than Unit.
                    ScopeHolder scope = (ScopeHolder) o;
                    Object[] values = new Object[5];
                    ItemState itemState = (ItemState) o1;
                    // The list order is fixed: 0 the title, 1 the value inside the ColorValue held
                    // by color, 2 and 3 the range's a and b, 4 the enabled flag. Any reader of
                    // this list has to use the same positions.
                    values[0] = itemState.getTitle();
                    // getValue's result is cast to ColorValue, so a color holding any other type
                    // throws here.
                    values[1] = ((ColorValue) itemState.color.getValue()).value;
                    kotlin.ranges.a_2 range = itemState.range;
                    values[2] = range.a;
                    values[3] = range.b;
                    values[4] = itemState.isEnabled();
                    return kotlin.collections.CollectionsKt.listOf(values);
                }
            case 9:
                // Cases 9 to 12 unbox o1 and pass it straight to one intrinsic query, boxing the
                // answer. For example, case 9 with o1 = 100 returns minIntrinsicWidth(100), and
                // case 12 with the same input returns maxIntrinsicHeight(100).
                return ((IntrinsicMeasurable) o).minIntrinsicWidth((Integer) o1);
            case 10:
                return ((IntrinsicMeasurable) o).maxIntrinsicWidth((Integer) o1);
            case 11:
                return ((IntrinsicMeasurable) o).minIntrinsicHeight((Integer) o1);
            case 12:
                return ((IntrinsicMeasurable) o).maxIntrinsicHeight((Integer) o1);
            case 13:
                {
                    ScopeHolder scope = (ScopeHolder) o;
                    // The scope is cast but unused; the branch returns the state's isVisible value
                    // as its result.
                    return ((ComponentState) o1).isVisible();
                }
            case 14:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        OpaqueKey invocation = CompositionLocals.invocation;
                        ImageComposables.painterIcon(IconPainter.painterResource(R.drawable.chevrons, composer, 0), "chevrons",
                                SizeModifiers.size(Modifier.Companion, 20), 0L, composer, 440, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        OpaqueKey invocation = CompositionLocals.invocation;
                        // Draws the default painter as a vector icon with no content description,
                        // no modifier and a tint of 0L.
                        ImageComposables.vectorIcon(IconPainter.defaultPainter(), null, null, 0L, composer, 48, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        OpaqueKey invocation = CompositionLocals.invocation;
                        // Draws the BaseTable.createIcon painter at size 12 with the content
                        // description "Locked", tinted with the shared AppColors.color. Case 17
                        // draws exactly the same.
                        Painter createIcon = BaseTable.createIcon();
                        AppColors.Companion.getClass();
                        long tint = AppColors.color;
                        ImageComposables.vectorIcon(createIcon, "Locked", SizeModifiers.size(Modifier.Companion, 12), tint,
                                composer, 3504, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        OpaqueKey invocation = CompositionLocals.invocation;
                        Painter createIcon = BaseTable.createIcon();
                        AppColors.Companion.getClass();
                        long tint = AppColors.color;
                        ImageComposables.vectorIcon(createIcon, "Locked", SizeModifiers.size(Modifier.Companion, 12), tint,
                                composer, 3504, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        OpaqueKey invocation = CompositionLocals.invocation;
                        ImageComposables.painterIcon(IconPainter.painterResource(R.drawable.chevrons, composer, 0), "chevrons",
                                SizeModifiers.size(Modifier.Companion, 20), 0L, composer, 440, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Cases 19 to 22 follow the case 0 pattern for the ReferralScreensKt,
                    // ResponseHandler and LoginOutcome composables, each getting
                    // updateChangedFlags(1) and ignoring the incoming mask.
                    ReferralScreensKt.referralPreview(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ReferralScreensKt.referralDialogPreview(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ResponseHandler.responsePreview(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    LoginOutcome.display(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        OpaqueKey invocation = CompositionLocals.invocation;
                        ImageComposables.painterIcon(IconPainter.painterResource(R.drawable.chevrons, composer, 0), "chevrons",
                                SizeModifiers.size(Modifier.Companion, 20), 0L, composer, 440, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        // When this branch executes it emits nothing, so an instance with variant
                        // 24 contributes no UI.
                        OpaqueKey invocation = CompositionLocals.invocation;
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        OpaqueKey invocation = CompositionLocals.invocation;
                        // First how-it-works step: the title_1 and body_1 string resources are
                        // resolved in composition and passed to stepCard.
                        RaffleComponents.stepCard(StringResources_androidKt.stringResource(R.string.raffle_hiw_title_1, composer, 0),
                                StringResources_androidKt.stringResource(R.string.raffle_hiw_body_1, composer, 0), composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    ComposerContext composerContext = composerImpl.context;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        OpaqueKey invocation = CompositionLocals.invocation;
                        // The same 8 is used for the column spacing, the tip container's
                        // rounded-corner size and its padding, so changing it moves all three
                        // together.
                        float spacing = 8;
                        Spacing spacedArrangement = Arrangements.spacedBy(spacing);
                        ModifierCompanion modifierCompanion = Modifier.Companion;
                        Alignment.Companion.getClass();
                        // Builds a column policy that spaces children 8 apart and aligns them to
                        // the start.
                        ColumnMeasurePolicy columnPolicy = AlignmentHelper.columnMeasurePolicy(spacedArrangement,
                                AlignmentValues.START, composer, 6);
                        // Each of the three nodes below takes, just before it opens, a hash of the
                        // composer's compositionKey, the current composition-local map and its own
                        // materialized modifier.
                        int columnKeyHash = Long.hashCode(composerImpl.compositionKey);
                        CompositionContext2 columnLocals = composerImpl.currentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifier.materialize(modifierCompanion, composer);
                        ComposeUiNode.Companion.getClass();
                        ComposableFactory nodeFactory = ComposeUiNodeSetters.CONSTRUCTOR;
                        // Column node
                        composerImpl.startReusableNode();
                        // Opening a reusable node: while inserting, a new node is built from the
                        // shared factory; otherwise the existing node is reused and only the
                        // setters below update it.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Setters run in this order: measure policy, locals, key hash with its
                        // apply step, then modifier. The row and box repeat this order, with
                        // SpanStyleHelper.updateKeyHash covering the key-hash pair.
                        NodeSetterUnit setMeasurePolicy = ComposeUiNodeSetters.SET_MEASURE_POLICY;
                        ComposeUtils.set(columnPolicy, composer, setMeasurePolicy);
                        NodeSetterUnit setLocalMap = ComposeUiNodeSetters.SET_LOCAL_MAP;
                        ComposeUtils.set(columnLocals, composer, setLocalMap);
                        Integer columnHashValue = columnKeyHash;
                        NodeSetterUnit setKeyHash = ComposeUiNodeSetters.SET_KEY_HASH;
                        ComposeUtils.set(columnHashValue, composer, setKeyHash);
                        NodeSetterInt applyKeyHash = ComposeUiNodeSetters.APPLY_KEY_HASH;
                        ComposeUtils.emit(composer, applyKeyHash);
                        NodeSetterUnit setModifier = ComposeUiNodeSetters.SET_MODIFIER;
                        ComposeUtils.set(columnModifier, composer, setModifier);
                        // Column children in order: the second step's title, its body, the bullet
                        // text, then the tip row.
                        RaffleComponents.stepTitle(StringResources_androidKt.stringResource(R.string.raffle_hiw_title_2, composer, 0), composer, 0);
                        RaffleComponents.stepBody(StringResources_androidKt.stringResource(R.string.raffle_hiw_body_2, composer, 0), composer, 0);
                        RaffleComponents.stepBody(StringResources_androidKt.stringResource(R.string.raffle_hiw_bullets, composer, 0), composer, 0);
                        // The tip container modifier is built inside out: wrapContent first, then
                        // background with the inner-surface color and a shape rounded by 8, then
                        // padding of 8.
                        Modifier tipModifier = PaddingModifiers.padding(BorderModifiers.background(
                                SizeModifiers.wrapContent(modifierCompanion, null, 3),
                                LoginOutcome.colorResource(R.color.bf_raffle_surface_inner, 0.0F, composer, 0, 1),
                                DpFactory.rounded(spacing)), spacing);
                        // The row lays out its children from the start and centres them
                        // vertically.
                        RowMeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangements.START,
                                AlignmentValues.CENTER_VERTICALLY, composer, 54);
                        int rowKeyHash = Long.hashCode(composerImpl.compositionKey);
                        CompositionContext2 rowLocals = composerImpl.currentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifier.materialize(tipModifier, composer);
                        // Tip row node
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.set(rowPolicy, composer, setMeasurePolicy);
                        ComposeUtils.set(rowLocals, composer, setLocalMap);
                        SpanStyleHelper.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtils.set(rowModifier, composer, setModifier);
                        // The badge is 24 in size, filled with the text_quaternary theme color and
                        // shaped by DpFactory.zero.
                        Modifier badgeModifier = BorderModifiers.background(SizeModifiers.size(modifierCompanion, 24),
                                ThemeColors.color(composer, R.color.text_quaternary), DpFactory.zero);
                        // The box centres its single child, the "TIP!" label.
                        MeasurePolicy boxPolicy = BoxLayoutHelper.boxMeasurePolicy(AlignmentValues.CENTER, false);
                        int boxKeyHash = Long.hashCode(composerImpl.compositionKey);
                        CompositionContext2 boxLocals = composerImpl.currentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifier.materialize(badgeModifier, composer);
                        // "TIP!" badge node
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.set(boxPolicy, composer, setMeasurePolicy);
                        ComposeUtils.set(boxLocals, composer, setLocalMap);
                        SpanStyleHelper.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtils.set(boxModifier, composer, setModifier);
                        // The badge label is 9sp text on a 15sp line height in Jost bold, coloured
                        // with AppColors.color.
                        long tipSize = TextSizes.sp(9);
                        long tipLineHeight = TextSizes.sp(15);
                        FontFamily boldFont = ThemeResourcesKt.fontFamilyRes(
                                R.font.jost_bold);
                        FontWeightValue.Companion.getClass();
                        AppColors.Companion.getClass();
                        long tipColor = AppColors.color;
                        Dimension.Companion.getClass();
                        Text.text("TIP!", null, tipColor, tipSize, new FontWeightValue(1), null, boldFont, 0L, null,
                                new Dimension(3), tipLineHeight, 0, false, 0, 0, null, null, composer, 24966, 48, 258890);
                        // This closes the badge box. The three end(true) calls here and below must
                        // pair with the three startReusableNode calls in reverse order (box, row,
                        // column), or the node stack is left unbalanced.
                        composerImpl.end(true);
                        // Adds a 12-wide spacer between the badge and the tip text inside the row.
                        PaddingModifiers.spacer(SizeModifiers.width(modifierCompanion, 12), composer);
                        String stringRes = StringResources_androidKt.stringResource(R.string.raffle_hiw_tip, composer, 0);
                        long tipTextSize = TextSizes.sp(12);
                        long tipTextLineHeight = TextSizes.sp(16);
                        FontFamily regularFont = ThemeResourcesKt.fontFamilyRes(
                                R.font.jost);
                        // The tip text is 12sp on 16sp lines in regular Jost, in the secondary
                        // raffle text colour.
                        Text.text(stringRes, null,
                                LoginOutcome.colorResource(R.color.bf_raffle_text_secondary, 0.0F, composer, 0, 1),
                                tipTextSize, null, null, regularFont, 0L, null, null, tipTextLineHeight, 0, false, 0, 0, null,
                                null, composer, 24576, 48, 259946);
                        // Closes the tip row, so the next end(true) applies to the column.
                        composerImpl.end(true);
                        // Closes the column opened at the start of this branch.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        OpaqueKey invocation = CompositionLocals.invocation;
                        // Third step: the title string plus a body built by styledString from the
                        // body_3 resource, the key "bold" and a SpanStyle with bold weight and
                        // Jost bold.
                        String title = StringResources_androidKt.stringResource(R.string.raffle_hiw_title_3, composer, 0);
                        FontFamily boldFont = LoginOutcome.font(R.font.jost_bold);
                        FontWeights.Companion.getClass();
                        FontWeights bold = FontWeights.BOLD;
                        RaffleComponents.richStepCard(title,
                                SpanStyleHelper.styledString("bold",
                                new SpanStyle(0L, 0L, bold, null, null, boldFont, null, 0L, null, null, null, 0L, null, null,
                                        65499),
                                R.string.raffle_hiw_body_3, composer, 0), composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        OpaqueKey invocation = CompositionLocals.invocation;
                        ImageComposables.painterIcon(IconPainter.painterResource(R.drawable.chevrons, composer, 0), "chevrons",
                                SizeModifiers.size(Modifier.Companion, 20), 0L, composer, 440, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for every variant without its own case, from 29 upward or negative.
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        OpaqueKey invocation = CompositionLocals.invocation;
                        // Emits a single offer line from raffle_get_50_off in white, 12sp on 16sp
                        // lines, Jost medium.
                        String stringRes = StringResources_androidKt.stringResource(R.string.raffle_get_50_off, composer, 0);
                        long fontSize = TextSizes.sp(12);
                        long lineHeight = TextSizes.sp(16);
                        FontFamily mediumFont = LoginOutcome.font(R.font.jost_medium);
                        FontWeights.Companion.getClass();
                        FontWeights medium = FontWeights.MEDIUM;
                        Text.text(stringRes, null, LoginOutcome.colorResource(R.color.white, 0.0F, composer, 0, 1), fontSize,
                                null, medium, mediumFont, 0L, null, DimensionHelpers.of(Dimension.Companion, 3), lineHeight, 0,
                                false, 1, 0, null, null, composer, 1597440, 24624, 242474);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
