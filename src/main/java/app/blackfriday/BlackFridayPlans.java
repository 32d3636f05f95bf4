/*
 * Composes a horizontal row that holds a plan title and a savings badge. The row's layout node is
 * emitted by hand. First a measure policy is built. Then a node is started, created on first
 * insertion or reused afterwards, and given its measure policy, composition locals, key hash and
 * modifier before its children are composed. The title text comes first. A replace group follows,
 * holding the badge, whose label embeds the captured percentage and whose colours come from a
 * four-stop list.
 */
package app.blackfriday;

import com.melrorel.winyourdreamcar.R;

import androidx.compose.ui.Alignment;
import app.ui.modifier.Alignment2;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;

import app.layout.modifier.Arrangements;
import app.layout.modifier.BoxLayout;
import app.layout.modifier.HorizontalArrangement;
import app.layout.modifier.LayoutWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.modifier.PaddingModifiers;

import app.ui4.Text;

import app.graphics.AppColors;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import app.compose2.CompositionContext2;
import app.compose2.CompositionLocals;
import app.compose2.OpaqueKey;

import app.card.TextSizes;
import app.util.codec.ArgumentHelpers;

import app.ui.node.ComposableFactory;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.node.NodeConstructor;

import app.resources.LoginOutcome;
import app.checks.Preconditions;
import androidx.compose.ui.text.font.FontFamily;
import app.text.style.Dimension;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class BlackFridayPlans implements Function2 {
    /**
     * Cast to int before formatting, so the fraction is dropped: 33.9 becomes 33 and -0.5 becomes
     * 0.
     */
    public final double savePercent;

    public BlackFridayPlans(double savePercent) {
        this.savePercent = savePercent;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        Composer composer = (Composer) arg;
        int intValue = (Integer) arg2;
        boolean shouldCompute = (intValue & 3) != 2;
        int flags = intValue & 1;
        if (((ComposerImpl) composer).shouldExecute(flags, shouldCompute)) {
            OpaqueKey local = CompositionLocals.localKey;
            ModifierCompanion modifierCompanion = Modifier2.Companion;
            HorizontalArrangement arrangement = Arrangements.start;
            Alignment2.Companion.getClass();
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(arrangement, Alignment.vertical, composer, 0);
            // The compound key hash is folded from long to int and stored on the node, alongside
            // the composition-local map read next.
            int compositionKey = Long.hashCode(((ComposerImpl)composer).compoundKeyHash);
            CompositionContext2 compositionContext = ((ComposerImpl) composer).currentCompositionLocalMap();
            Modifier2 modifier = ComposedModifier.materialize(modifierCompanion, composer);
            ComposeUiNode.Companion.getClass();
            NodeConstructor composeNodeFactory = ComposableFactory.constructor;
            ((ComposerImpl) composer).startReusableNode();
            // The node must be started before this branch. On first insertion a new node is built
            // from the factory; otherwise the node from the previous composition is reused. The
            // property setters below act on whichever node is current.
            if (((ComposerImpl) composer).inserting) {
                ((ComposerImpl) composer).createNode(composeNodeFactory);
            } else {
                ((ComposerImpl) composer).useNode();
            }
            // Properties are written only after the node exists; the modifier was materialized
            // against this composer before being set.
            ComposeUtils.setNodeProperty(measurePolicy, composer, ComposableFactory.setMeasurePolicy);
            ComposeUtils.setNodeProperty(compositionContext, composer, ComposableFactory.setLocalMap);
            ComposeUtils.setNodeProperty(compositionKey, composer, ComposableFactory.setKeyHash);
            ComposeUtils.applyOnInsert(composer, ComposableFactory.applyDefaults);
            ComposeUtils.setNodeProperty(modifier, composer, ComposableFactory.setModifier);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.black_friday_year_plans, composer, 0);
            long titleSize = TextSizes.sp(14);
            long lineHeight = TextSizes.sp(20);
            FontFamily titleFont = LoginOutcome.font(R.font.jost);
            long titleColor = LoginOutcome.colorResource(R.color.newTextPrimary, 0.0F, composer, 0, 1);
            Dimension.Companion.getClass();
            // The guard checks the same constant weight that is passed to LayoutWeight below, so
            // with 1.0F it never throws.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeight weightModifier = new LayoutWeight(1.0F, true);
            Modifier2 paddedModifier = PaddingModifiers.padding(weightModifier, 0.0F, 0.0F, 8, 0.0F, 11);
            Dimension dimension = new Dimension(3);
            // Allocated here but filled only inside the badge group, with stops start colour,
            // light pink, light pink, start colour, so the sequence is symmetric.
            AppColors[] gradientColors = new AppColors[4];
            Text.render(title, paddedModifier, titleColor, titleSize, null, null, titleFont, 0L, null, dimension, lineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 258920);
            ((ComposerImpl) composer).startReplaceGroup(1733753816);
            // The save string gets one format argument, built from the truncated percentage and a
            // percent sign.
            String saveText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.save, new Object[]{ArgumentHelpers.prefixWithInt((int) savePercent, "%")}, composer, 0);
            long saveTextSize = TextSizes.sp(12);
            long saveLineHeight = TextSizes.sp(16);
            FontFamily saveFont = LoginOutcome.font(R.font.jost);
            long saveColor = LoginOutcome.colorResource(R.color.deepRed, 0.0F, composer, 0, 1);
            // The badge modifier starts from a fresh modifier with 8 in its first padding slot;
            // the gradient list and symmetric 8 by 2 padding are added in the render call.
            Modifier2 saveModifier = PaddingModifiers.padding(modifierCompanion, 8, 0.0F, 0.0F, 0.0F, 14);
            long gradientStart = LoginOutcome.colorResource(R.color.subscription_gradient_start, 0.0F, composer, 0, 1);
            gradientColors[0] = new AppColors(gradientStart);
            long gradientMiddle = LoginOutcome.colorResource(R.color.light_pink, 0.0F, composer, 0, 1);
            gradientColors[1] = new AppColors(gradientMiddle);
            long gradientMiddle2 = LoginOutcome.colorResource(R.color.light_pink, 0.0F, composer, 0, 1);
            gradientColors[2] = new AppColors(gradientMiddle2);
            long gradientEnd = LoginOutcome.colorResource(R.color.subscription_gradient_start, 0.0F, composer, 0, 1);
            gradientColors[3] = new AppColors(gradientEnd);
            // Badge with a gradient background around the savings label
            Text.render(saveText, PaddingModifiers.paddingSymmetric(android.support.v4.media.session.b_2.j0(saveModifier, CollectionsKt.listOf(gradientColors), LoginOutcome.colorResource(R.color.light_pink, 0.0F, composer, 0, 1), 1, 20), 8, 2), saveColor, saveTextSize, null, null, saveFont, 0L, null, new Dimension(3), saveLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 258920);
            ((ComposerImpl) composer).end(false);
            ((ComposerImpl) composer).end(true);
        } else {
            ((ComposerImpl)composer).skipToGroupEnd();
        }
        // Unit is returned whether the row was composed or skipped.
        return Unit.INSTANCE;
    }
}
