/*
 * Emits a hero banner composable: a full-width centered box draws a fixed-height image, then a
 * padded layout of title and subtitle text on top of it. Each layout node is emitted with the same
 * sequence: start a group, create or reuse the node, apply measure policy, composition context,
 * key hash, init and modifier. The inner node is emitted before the box's group ends, so it
 * becomes the box's child. The whole body sits in a restart group, and the recompose scope that
 * closes it receives an updater.
 */
package app.blackfriday.ui;

import app.compose.ActionDispatch;

import com.melrorel.winyourdreamcar.R;

import common.LoginOutcome;

import androidx.compose.ui.text.font.FontFamily;
import font.FontWeights;

import foundation.FoundationUi;

import app.rewards.image.ContentPainter;

import app.helpers.SharedHelpers;

import app.layout.modifier.AlignmentHelper;
import app.layout.modifier.Alignments;
import app.layout.modifier.BoxLayoutHelper;
import app.layout.modifier.MeasurePolicy2;
import app.layout.modifier.PaddingModifiers;
import layout.SizeModifiers;

import app.ui4.Text;

import measure.AlignmentVertical;
import measure.BoxMeasureData;
import measure.LayoutCompanion;

import androidx.compose.ui.node.ComposeUiNode;
import node.NodeFactory;
import node.NodeKeySetter;
import node.NodeSetter;
import node.ReferenceResolver;

import painter.IconPainter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose2.ComposerScope;
import app.compose2.CompositionContext2;
import androidx.compose.runtime.CompositionLocal;
import app.compose2.CompositionLocals;

import style.Dimension;

import text.TextStyle2;

import androidx.compose.ui.Alignment;
import ui.AlignmentConstants;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;

import app.card.TextSizes;


public abstract class BlackFridayScreens {
    /**
     * Height applied to the hero image, and the base for computing where the text column starts.
     */
    public static final float heroHeight = 184;
    /**
     * Amount by which the text column reaches back up into the image area.
     */
    public static final float heroOffset = 48;

    public static final void HeroBanner(Modifier2 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end of the method, whichever
        // branch runs.
        composerImpl.startRestartGroup(1753342607);
        // OR-ing in 6 sets bits 1 and 2, so both shouldExecute arguments depend only on bit 0 of
        // i. For example, i = 0 gives 6 and (6 & 3) = 2, so false; i = 1 gives 7 and (7 & 3) = 3,
        // so true.
        int i2 = i | 6;
        Modifier2 modifier3;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ModifierCompanion companion = Modifier2.Companion;
            CompositionLocal compositionLocal = CompositionLocals.localKey;
            Modifier2 modifierFillMaxWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            Alignment.Companion.getClass();
            // Box policy that centers its children, so the image and the text column share one
            // stacking parent.
            BoxMeasureData boxMeasureDataBoxMeasurePolicy = BoxLayoutHelper.boxMeasurePolicy(AlignmentConstants.Center, false);
            // The composition key is folded into an int hash, and that hash is stored on the node
            // as its composite key hash.
            int hashCode = Long.hashCode(composerImpl.compositionKey);
            CompositionContext2 compositionContext = composerImpl.currentCompositionContext();
            Modifier2 modifierMaterialize = ComposedModifier.materialize(modifierFillMaxWidth, composerImpl);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ReferenceResolver.constructor;
            composerImpl.startGroup();
            // On first composition a new layout node is built from the factory; later passes reuse
            // the node already in the slot table.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ReferenceResolver.setMeasurePolicy;
            // The node's setters must run after createNode or useNode, because they apply to the
            // node just emitted.
            ComposeUtils.set(boxMeasureDataBoxMeasurePolicy, composerImpl, setMeasurePolicy);
            NodeSetter setCompositionContext = ReferenceResolver.setCompositionContext;
            ComposeUtils.set(compositionContext, composerImpl, setCompositionContext);
            Integer integer = hashCode;
            NodeSetter setCompositeKeyHash = ReferenceResolver.setCompositeKeyHash;
            ComposeUtils.set(integer, composerImpl, setCompositeKeyHash);
            NodeKeySetter updateKeyHash = ReferenceResolver.updateKeyHash;
            // initNode runs the key-hash updater once the hash has been set on the node.
            ComposeUtils.initNode(composerImpl, updateKeyHash);
            NodeSetter setModifier = ReferenceResolver.setModifier;
            ComposeUtils.set(modifierMaterialize, composerImpl, setModifier);
            ContentPainter painter = IconPainter.painterResource(R.drawable.lp_hero, composerImpl, 0);
            Modifier2 heroWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            float height = BlackFridayScreens.heroHeight;
            // The image spans the full width and is heroHeight tall.
            Modifier2 heroModifier = SizeModifiers.height(heroWidth, height);
            LayoutCompanion.Companion.getClass();
            FoundationUi.image(painter, null, heroModifier, null, AlignmentVertical.Top, 0.0F, null, composerImpl, 25016, 104);
            Modifier2 columnWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            // Horizontal padding of 24 on both sides. With heroHeight 184 and heroOffset 48, the
            // top padding is 184 - 48 + 12 = 148, and the bottom padding is 20.
            float f = 24;
            // The text column starts below the hero image, overlapping it by heroOffset.
            Modifier2 modifierPaddingSides = PaddingModifiers.padding(columnWidth, f, height - heroOffset + 12, f, 20);
            // Column-style policy: children are spaced 8 apart and centered horizontally.
            MeasurePolicy2 measurePolicy = AlignmentHelper.measurePolicy(Alignments.spacedBy(8), AlignmentConstants.CenterHorizontally, composerImpl, 6);
            int hashCode2 = Long.hashCode(composerImpl.compositionKey);
            CompositionContext2 compositionContext2 = composerImpl.currentCompositionContext();
            Modifier2 modifierMaterialize2 = ComposedModifier.materialize(modifierPaddingSides, composerImpl);
            // Opened while the box group is still open, so this node nests inside the box, drawn
            // after the image.
            composerImpl.startGroup();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(measurePolicy, composerImpl, setMeasurePolicy);
            ComposeUtils.set(compositionContext2, composerImpl, setCompositionContext);
            // One helper sets the composite key hash and then runs initNode, the same pair done as
            // two calls for the box.
            SharedHelpers.setKeyHashAndInit(hashCode2, composerImpl, setCompositeKeyHash, composerImpl, updateKeyHash);
            ComposeUtils.set(modifierMaterialize2, composerImpl, setModifier);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.black_friday_lp_hero_title, composerImpl, 0);
            Modifier2 titleModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            long titleColor = LoginOutcome.colorResource(R.color.white, 0.0F, composerImpl, 0, 1);
            long titleSize = TextSizes.sp(24);
            long titleLineHeight = TextSizes.sp(30);
            FontFamily titleFont = LoginOutcome.fontResource(R.font.jost_bold);
            FontWeights.Companion.getClass();
            FontWeights bold = FontWeights.Bold;
            Dimension.Companion.getClass();
            // Title: white, 24 sp with 30 sp line height, bold font family, full width.
            Text.text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle2(titleColor, titleSize, bold, null, titleFont, 0L, null, 3, titleLineHeight, null, null, 16613336), composerImpl, 48, 0, 131068);
            String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.black_friday_lp_hero_subtitle, composerImpl, 0);
            Modifier2 subtitleModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            long subtitleColor = LoginOutcome.colorResource(R.color.lp_card_text_secondary, 0.0F, composerImpl, 0, 1);
            long subtitleSize = TextSizes.sp(14);
            long subtitleLineHeight = TextSizes.sp(20);
            FontFamily subtitleFont = LoginOutcome.fontResource(R.font.jost);
            FontWeights regular = FontWeights.Regular;
            // Subtitle: secondary card color, 14 sp with 20 sp line height, regular weight.
            Text.text(subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle2(subtitleColor, subtitleSize, regular, null, subtitleFont, 0L, null, 3, subtitleLineHeight, null, null, 16613336), composerImpl, 48, 0, 131068);
            // The first endGroup closes the text column and the second closes the box; this order
            // matches the startGroup calls.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            // The body never reads the modifier parameter, so Modifier2.Companion is what gets
            // recorded for the updater.
            modifier3 = companion;
        } else {
            // Skipping leaves the previously emitted nodes in place and keeps the caller's
            // modifier for the updater.
            composerImpl.skipToGroupEnd();
            modifier3 = modifier;
        }
        ComposerScope composerScopeEndRestartGroup = composerImpl.endRestartGroup();
        // endRestartGroup can return null; the updater is attached only when a scope exists, built
        // from modifier3, the original flags i and code 25.
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updater = new ActionDispatch(modifier3, i, 25);
        }
    }
}
