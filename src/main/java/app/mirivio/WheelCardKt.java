/*
 * Emits a promotional card as a Compose layout tree, building nodes directly through the composer
 * rather than through higher-level layout calls. wheelCard opens a rounded, filled row whose left
 * side is a padded column. That column holds a text column with a status row and a title, followed
 * by a description and a call-to-action button, and the right side of the row holds a fixed-size
 * image. Every node opened with startReusableNode is closed by a matching end(true) in nesting
 * order. wheelCardBackground draws the small coloured square at the start of the status row. Both
 * functions register a restart block so that Compose can call them again with the same arguments.
 */
package app.mirivio;

import app.card.TextSizes;
import app.compose.ActionDispatch;
import app.compose2.ComposeUtils;
import app.compose2.Composer;
import app.compose2.ComposerEmpty;
import app.composition.ComposerImpl;
import app.compose2.ComposerScope;
import app.composition.CompositionKey;
import app.compose2.CompositionLocals;
import app.composition.LocalValuesMap;
import app.dispatch.UpdateSessionTimestamp;
import app.ui2.BorderModifiers;
import app.layout.modifier.AlignmentHelper;
import app.layout.modifier.Alignments;
import app.layout.modifier.BoxLayout;
import app.layout.modifier.ColumnMeasurePolicy;
import app.layout.modifier.FillModifiers;
import app.layout.modifier.IntrinsicSize;
import app.layout.modifier.PaddingModifiers;
import app.layout.modifier.RowMeasurePolicy;
import app.layout.modifier.SizeModifiers;
import app.layout.modifier.VerticalArrangement;
import app.rewards.image.ContentPainter;
import app.rewards2.RaffleScreenLambda;
import app.rewards2.RewardDialogLambda;
import androidx.compose.ui.res.StringResources_androidKt;
import app.texts.TextComponents;
import app.ui.modifier.AlignmentType;
import app.ui.modifier.AlignmentValues;
import app.ui.modifier.ComposableFactoryCompanion;
import app.ui.modifier.HorizontalAlignment;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.ModifierMaterializer;

import clipping.ClipModifiers;

import com.melrorel.winyourdreamcar.R;

import fonts.FontFamily;
import fonts.FontWeights;

import graphics.RectShapes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lambdas.ComposableContent;

import nodes.ComposableFactory;
import nodes.NodeFactory;
import nodes.NodeSetterInt;
import nodes.NodeSetterUnit;
import nodes.UiNode;

import outcome.LoginOutcome;

import outlines.NodeOutlines;

import painting.IconPainter;

import scaling.AlignmentVertical;
import scaling.LayoutCompanion;

import shapes.DpFactory;

import textstyle.TextStyleOptions;
import textstyle.TextStyling;

public abstract class WheelCardKt {

    /**
     * Prebuilt composable lambdas that wrap RaffleScreenLambda variants 3 and 4 under fixed group
     * keys. Nothing in this class reads them.
     */
    public static final ComposableContent headerLambda = new ComposableContent(new RaffleScreenLambda(3), false, 2137566982);
    public static final ComposableContent cardLambda = new ComposableContent(new RaffleScreenLambda(4), false, -958592072);

    /**
     * Draws an 8-unit square in the primary colour. The modifier argument is replaced with
     * Modifier.Companion whenever the body runs.
     */
    public static final void wheelCardBackground(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-305539429);
        // ORing with 6 always sets bits 1 and 2, so bits 0 and 1 together read as either 2 or 3.
        int changedFlags = changed | 6;
        // For changed 0, the flags are 6, giving arguments (0, false). For changed 1, the flags
        // are 7, giving (1, true).
        if (!composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            composerImpl.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            CompositionKey compositionKey = CompositionLocals.KEY;
            long primaryColor = LoginOutcome.colorResource(R.color.primary, 0.0f, composerImpl, 0, 1);
            Modifier sizedModifier = SizeModifiers.square(modifier, 8);
            // The colour is checked against the remembered slot, so a new draw block is allocated
            // only when the colour differs from the one used last time.
            boolean colorChanged = composerImpl.changed(primaryColor);
            Object drawBlock = composerImpl.rememberedValue();
            // Rebuild the draw block only when the color changed or nothing is remembered yet
            if (colorChanged || drawBlock == ComposerEmpty.EMPTY) {
                drawBlock = new UpdateSessionTimestamp(primaryColor, 5);
                composerImpl.updateRememberedValue(drawBlock);
            }
            BorderModifiers.drawCanvas(sizedModifier, (Function1) drawBlock, composerImpl, 0);
        }
        // endRestartGroup returns null when no restart scope exists. Otherwise the scope reruns
        // this function with the modifier value and the original changed mask.
        ComposerScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionDispatch(modifier, changed, 14);
        }
    }

    /**
     * Builds the whole card and hands function0 to the call-to-action button as its click handler.
     * The modifier argument is not applied to the layout.
     */
    public static final void wheelCard(int changed, Modifier modifier, Composer composer, Function0 function0) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-119569111);
        // Bit 5 (32) marks function0 as a new instance and bit 4 (16) marks it as unchanged. These
        // bits decide whether the body can be skipped.
        int changedFlags = changed | 6 | (composerImpl.changedInstance(function0) ? 32 : 16);
        // With changed 0 and the same function0, the flags are 22 and masking with 19 gives 18, so
        // the second argument is false. With a new function0, the flags are 38 and the mask gives
        // 2, so it is true.
        if (!composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = Modifier.Companion;
            CompositionKey compositionKey = CompositionLocals.KEY;
            // Fills the width and sizes the row to its minimum intrinsic height, so the image
            // column and the text column share one height.
            Modifier cardModifier = PaddingModifiers.intrinsic(SizeModifiers.fillWidth(modifierCompanion, 1.0f), IntrinsicSize.Min);
            float outerPadding = 20;
            // The 20-unit value serves both as the corner radius here and as the content padding
            // below. Clipping comes before background, so the fill follows the rounded shape.
            Modifier cardBackground = BorderModifiers.background(ClipModifiers.clip(cardModifier, DpFactory.rounded(outerPadding)), LoginOutcome.colorResource(R.color.lp_card_surface, 0.0f, composerImpl, 0, 1), RectShapes.RECTANGLE);
            AlignmentType.Companion.getClass();
            ComposableFactoryCompanion rowAlignment = AlignmentValues.TOP;
            // Outer row: text column on the left, wheel image on the right
            RowMeasurePolicy rowPolicy = BoxLayout.measurePolicy(Alignments.START, rowAlignment, composerImpl, 48);
            // Each node reads its key hash, local map and materialized modifier before
            // startReusableNode. It then creates the node when inserting, or reuses the existing
            // one, and sets the policy, locals, key hash and modifier in that order.
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(cardBackground, composerImpl);
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = ComposableFactory.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetterInt setMeasurePolicy = ComposableFactory.SET_MEASURE_POLICY;
            ComposeUtils.set(rowPolicy, composerImpl, setMeasurePolicy);
            NodeSetterInt setLocals = ComposableFactory.SET_LOCALS;
            ComposeUtils.set(rowLocals, composerImpl, setLocals);
            Integer rowKey = Integer.valueOf(rowKeyHash);
            NodeSetterInt setKeyHash = ComposableFactory.SET_KEY_HASH;
            ComposeUtils.set(rowKey, composerImpl, setKeyHash);
            NodeSetterUnit onKeyHash = ComposableFactory.ON_KEY_HASH;
            ComposeUtils.apply(composerImpl, onKeyHash);
            NodeSetterInt setModifier = ComposableFactory.SET_MODIFIER;
            ComposeUtils.set(rowModifier, composerImpl, setModifier);
            Modifier contentFill = FillModifiers.fill(modifierCompanion, 1.0f);
            float innerSpacing = 16;
            // Pads 20 on the start, top and bottom and 16 on the end, and uses 16 as the vertical
            // gap between children.
            Modifier contentPadding = PaddingModifiers.padding(contentFill, outerPadding, outerPadding, innerSpacing, outerPadding);
            VerticalArrangement contentArrangement = Alignments.spacedBy(innerSpacing);
            HorizontalAlignment startAlignment = AlignmentValues.START;
            ColumnMeasurePolicy contentPolicy = AlignmentHelper.measurePolicy(contentArrangement, startAlignment, composerImpl, 6);
            int contentKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap contentLocals = composerImpl.currentCompositionLocalMap();
            Modifier contentModifier = ModifierMaterializer.materialize(contentPadding, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(contentPolicy, composerImpl, setMeasurePolicy);
            ComposeUtils.set(contentLocals, composerImpl, setLocals);
            NodeOutlines.setKeyHash(contentKeyHash, composerImpl, setKeyHash, composerImpl, onKeyHash);
            ComposeUtils.set(contentModifier, composerImpl, setModifier);
            // Inner column that stacks the status row above the title, with a gap of 6.
            ColumnMeasurePolicy textPolicy = AlignmentHelper.measurePolicy(Alignments.spacedBy(6), startAlignment, composerImpl, 6);
            int textKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap textLocals = composerImpl.currentCompositionLocalMap();
            Modifier textModifier = ModifierMaterializer.materialize(modifierCompanion, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(textPolicy, composerImpl, setMeasurePolicy);
            ComposeUtils.set(textLocals, composerImpl, setLocals);
            NodeOutlines.setKeyHash(textKeyHash, composerImpl, setKeyHash, composerImpl, onKeyHash);
            ComposeUtils.set(textModifier, composerImpl, setModifier);
            // Horizontal row that centres the coloured square and the status text vertically, with
            // a gap of 6.
            RowMeasurePolicy statusPolicy = BoxLayout.measurePolicy(Alignments.spacedBy(6), AlignmentValues.CENTER_VERTICALLY, composerImpl, 54);
            int statusKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap statusLocals = composerImpl.currentCompositionLocalMap();
            Modifier statusModifier = ModifierMaterializer.materialize(modifierCompanion, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(statusPolicy, composerImpl, setMeasurePolicy);
            ComposeUtils.set(statusLocals, composerImpl, setLocals);
            NodeOutlines.setKeyHash(statusKeyHash, composerImpl, setKeyHash, composerImpl, onKeyHash);
            ComposeUtils.set(statusModifier, composerImpl, setModifier);
            // Passing null for the modifier is harmless, because wheelCardBackground overwrites it
            // before use.
            wheelCardBackground(null, composerImpl, 0);
            String statusText = StringResources_androidKt.stringResource(R.string.lp_wheel_card_status, composerImpl, 0);
            long statusSize = TextSizes.sp(12);
            long statusLineHeight = TextSizes.sp(16);
            FontFamily statusFont = LoginOutcome.fontResource(R.font.jost_semibold);
            FontWeights.Companion.getClass();
            FontWeights semiBold = FontWeights.SEMI_BOLD;
            TextStyleOptions statusOptions = new TextStyleOptions();
            // Status text style is 12 sp with a 16 sp line height, in the semibold font.
            TextStyling statusStyle = new TextStyling(0L, statusSize, semiBold, null, statusFont, 0L, null, 0, statusLineHeight, statusOptions, null, 16121817);
            long statusColor = LoginOutcome.colorResource(R.color.primary, 0.0f, composerImpl, 0, 1);
            TextComponents.text(statusText, FillModifiers.fill(modifierCompanion, 1.0f), statusColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, statusStyle, composerImpl, 0, 0, 131064);
            // Closes the status row, so the title that follows becomes the second child of the
            // inner text column.
            composerImpl.end(true);
            String titleText = StringResources_androidKt.stringResource(R.string.lp_wheel_card_title, composerImpl, 0);
            long titleSize = TextSizes.sp(18);
            long titleLineHeight = TextSizes.sp(24);
            FontFamily titleFont = LoginOutcome.fontResource(R.font.jost_bold);
            FontWeights bold = FontWeights.BOLD;
            TextStyleOptions titleOptions = new TextStyleOptions();
            TextStyling titleStyle = new TextStyling(0L, titleSize, bold, null, titleFont, 0L, null, 0, titleLineHeight, titleOptions, null, 16121817);
            long titleColor = LoginOutcome.colorResource(R.color.white, 0.0f, composerImpl, 0, 1);
            TextComponents.text(titleText, null, titleColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 131066);
            // Closes the inner text column. The description and button that follow are direct
            // children of the padded content column, so they are spaced 16 apart.
            composerImpl.end(true);
            String descriptionText = StringResources_androidKt.stringResource(R.string.lp_wheel_card_description, composerImpl, 0);
            long descriptionSize = TextSizes.sp(14);
            long descriptionLineHeight = TextSizes.sp(20);
            FontFamily descriptionFont = LoginOutcome.fontResource(R.font.jost);
            FontWeights normal = FontWeights.NORMAL;
            TextStyleOptions descriptionOptions = new TextStyleOptions();
            TextStyling descriptionStyle = new TextStyling(0L, descriptionSize, normal, null, descriptionFont, 0L, null, 0, descriptionLineHeight, descriptionOptions, null, 16121817);
            long descriptionColor = LoginOutcome.colorResource(R.color.lp_card_text_secondary_wheel, 0.0f, composerImpl, 0, 1);
            // Description text uses 14 sp with a 20 sp line height and the secondary card text
            // colour.
            TextComponents.text(descriptionText, null, descriptionColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, descriptionStyle, composerImpl, 0, 0, 131066);
            String ctaText = StringResources_androidKt.stringResource(R.string.lp_wheel_card_cta, composerImpl, 0);
            long ctaSize = TextSizes.sp(14);
            long ctaLineHeight = TextSizes.sp(20);
            FontFamily ctaFont = LoginOutcome.fontResource(R.font.jost_medium);
            FontWeights medium = FontWeights.MEDIUM;
            TextStyleOptions ctaOptions = new TextStyleOptions();
            TextStyling ctaStyle = new TextStyling(0L, ctaSize, medium, null, ctaFont, 0L, null, 0, ctaLineHeight, ctaOptions, null, 16121817);
            modifier = modifierCompanion;
            // Shifting left by 3 and masking with 896 moves function0's change bits (4 to 6) into
            // bits 7 to 9 for the button. For flags 38, this gives 304, and masking leaves 256.
            ButtonComponents.styledButton(ctaText, ctaStyle, function0, null, composerImpl, changedFlags << 3 & 896);
            // Closes the padded content column, so the image below becomes the row's second child.
            composerImpl.end(true);
            ContentPainter wheelPainter = IconPainter.load(R.drawable.lp_wheel, composerImpl, 0);
            // The image is a fixed 112 by 222 units and is scaled with FIT inside that box.
            Modifier imageSize = SizeModifiers.size(modifierCompanion, 112, 222);
            LayoutCompanion.Companion.getClass();
            BorderModifiers.image(wheelPainter, null, imageSize, null, AlignmentVertical.FIT, 0.0f, null, composerImpl, 25016, 104);
            // Closes the outer row. This must be the last node end, because it matches the first
            // startReusableNode.
            composerImpl.end(true);
        }
        // The restart block is built after modifier has been set to Modifier.Companion, so a rerun
        // receives that value together with function0 and the original changed mask.
        ComposerScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RewardDialogLambda(modifier, function0, changed, 5);
        }
    }
}
