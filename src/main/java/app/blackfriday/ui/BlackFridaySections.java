/*
 * Holds two Black Friday composables: a preview that renders a remembered lambda inside the app
 * theme, and a section header that shows an eyebrow line and a title in one centered layout node.
 * Both follow the restart-group pattern: the body either runs or is skipped, and the recompose
 * scope returned by endRestartGroup gets an updater built from the original flags. Two public
 * spacing constants sit alongside them.
 */
package app.blackfriday.ui;

import app.compose.ActionDispatch;

import com.melrorel.winyourdreamcar.R;

import common.LoginOutcome;

import app.competition.ScreenRouter;

import app.subscription2.LambdaDispatcher;

import androidx.compose.ui.text.font.FontFamily;
import font.FontWeights;

import lambdas.ComposableLambdas;

import app.layout.modifier.AlignmentHelper;
import app.layout.modifier.Alignments;
import app.layout.modifier.MeasurePolicy2;
import app.layout.modifier.PaddingModifiers;
import layout.SizeModifiers;

import app.ui4.Text;

import androidx.compose.ui.node.ComposeUiNode;
import node.NodeFactory;
import node.ReferenceResolver;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose2.ComposerScope;
import app.compose2.CompositionContext2;
import androidx.compose.runtime.CompositionLocal;
import app.compose2.CompositionLocals;

import style.Dimension;

import text.PlatformStyle;
import text.TextStyle2;

import app.ui.font.AppUtilsKt;

import androidx.compose.ui.Alignment;
import ui.AlignmentConstants;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;

import app.card.TextSizes;


public abstract class BlackFridaySections {
    public static final float sectionSpacing = 40;
    /**
     * The double literal 13.44 is narrowed to float by the cast.
     */
    public static final float sectionPadding = (float) 13.44;

    public static final void BlackFridayPreview(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1901402164);
        // With i = 0 both arguments are false or 0; any non-zero i makes the second argument true.
        if (composerImpl.shouldExecute(i & 1, i != 0)) {
            CompositionLocal compositionLocal = CompositionLocals.localKey;
            // An empty array is handed to ScreenRouter along with code 19 to build the remembered
            // content lambda.
            Object[] objArr = new Object[0];
            // rememberLambda keys the lambda on 39833609, so the same instance is reused across
            // recompositions, and withTheme renders it.
            AppUtilsKt.withTheme(ComposableLambdas.rememberLambda(39833609, new ScreenRouter(objArr, 19), composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposerScope composerScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            // Only set when a scope exists; LambdaDispatcher keeps the original flags i together
            // with code 24.
            composerScopeEndRestartGroup.updater = new LambdaDispatcher(i, 24);
        }
    }

    public static final void LpSection(Modifier2 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1081356604);
        // As in HeroBanner, OR-ing in 6 makes the execute decision depend only on bit 0 of i.
        int i2 = i | 6;
        Modifier2 modifier3;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ModifierCompanion companion = Modifier2.Companion;
            CompositionLocal compositionLocal = CompositionLocals.localKey;
            // Full width with a padding of 4 around the content.
            Modifier2 modifierPaddingAll = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(companion, 1.0F), 4, 0.0F, 2);
            Alignment.Companion.getClass();
            // Centered arrangement with vertical centering, so the eyebrow and the title are
            // centered within the padded width.
            MeasurePolicy2 measurePolicy = AlignmentHelper.measurePolicy(Alignments.Center, AlignmentConstants.CenterVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compositionKey);
            CompositionContext2 compositionContext = composerImpl.currentCompositionContext();
            Modifier2 modifierMaterialize = ComposedModifier.materialize(modifierPaddingAll, composerImpl);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ReferenceResolver.constructor;
            composerImpl.startGroup();
            // A new node is created when inserting for the first time; otherwise the existing node
            // is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Setters run in this order on the node just emitted; initNode comes after the key
            // hash is set.
            ComposeUtils.set(measurePolicy, composerImpl, ReferenceResolver.setMeasurePolicy);
            ComposeUtils.set(compositionContext, composerImpl, ReferenceResolver.setCompositionContext);
            ComposeUtils.set(hashCode, composerImpl, ReferenceResolver.setCompositeKeyHash);
            ComposeUtils.initNode(composerImpl, ReferenceResolver.updateKeyHash);
            ComposeUtils.set(modifierMaterialize, composerImpl, ReferenceResolver.setModifier);
            String eyebrow = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.black_friday_lp_section_eyebrow, composerImpl, 0);
            long eyebrowColor = LoginOutcome.colorResource(R.color.primary, 0.0F, composerImpl, 0, 1);
            long eyebrowSize = TextSizes.sp(16);
            long eyebrowLineHeight = TextSizes.sp(22);
            FontFamily eyebrowFont = LoginOutcome.fontResource(R.font.jost_medium);
            FontWeights.Companion.getClass();
            FontWeights medium = FontWeights.Medium;
            Dimension.Companion.getClass();
            // Each text gets a fresh PlatformStyle instance.
            PlatformStyle eyebrowPlatformStyle = new PlatformStyle();
            // Eyebrow: primary color, 16 sp with 22 sp line height, medium weight; no modifier is
            // passed, so it takes its natural width.
            Text.text(eyebrow, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle2(eyebrowColor, eyebrowSize, medium, null, eyebrowFont, 0L, null, 3, eyebrowLineHeight, eyebrowPlatformStyle, null, 16089048), composerImpl, 0, 0, 131070);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.black_friday_lp_section_title, composerImpl, 0);
            long titleColor = LoginOutcome.colorResource(R.color.white, 0.0F, composerImpl, 0, 1);
            long titleSize = TextSizes.sp(24);
            long titleLineHeight = TextSizes.sp(30);
            FontFamily titleFont = LoginOutcome.fontResource(R.font.jost_bold);
            FontWeights bold = FontWeights.Bold;
            PlatformStyle titlePlatformStyle = new PlatformStyle();
            // Title: white, 24 sp with 30 sp line height, bold.
            Text.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle2(titleColor, titleSize, bold, null, titleFont, 0L, null, 3, titleLineHeight, titlePlatformStyle, null, 16089048), composerImpl, 0, 0, 131070);
            // Only one node was opened here, so a single endGroup closes it.
            composerImpl.endGroup(true);
            // As in HeroBanner, the modifier argument is unused and the default companion is
            // recorded instead.
            modifier3 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier3 = modifier;
        }
        ComposerScope composerScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updater = new ActionDispatch(modifier3, i, 26);
        }
    }
}
