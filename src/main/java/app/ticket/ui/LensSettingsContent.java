/*
 * Draws the lens settings panel as one column filling the width. It holds a clickable close icon
 * aligned to the top end, a headline title, checkbox rows for the lens and the guide lines, a
 * body-styled sensitivity label and a slider from 0.5 to 2.0. Every displayed value comes from the
 * captured fields, and every user action goes back out through the captured callbacks, so the
 * panel keeps no state of its own. Each callback is wrapped once and remembered in the composer.
 * The whole body is skipped when the composer reports nothing to redo.
 */
package app.ticket.ui;

import app.compose2.ComposeEmpty;
import app.compose2.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.compose2.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import app.compose2.CompositionContext2;
import app.compose2.CompositionLocals;
import app.compose2.OpaqueKey;

import app.layout.modifier.AlignmentHelper;
import app.layout.modifier.Alignments;
import app.layout.modifier.MeasurePolicy2;
import app.layout.modifier.PaddingModifiers;
import app.layout.modifier.SizeModifiers;

import app.prize.ui.ComposeLambda2;

import app.ui.font.AppUtilsKt;

import androidx.compose.ui.Alignment;
import app.ui.modifier.Alignment2;
import androidx.compose.foundation.layout.Arrangement;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;

import app.ui2.BorderModifiers;
import app.ui2.FunctionAdapter;

import app.ui4.ButtonColors;
import app.ui4.Icon2;
import app.ui4.ResourceUtils;
import app.ui4.Slider;

import app.ui.compose.HomeScreensKt;

import app.di3.ActionContext;

import app.interaction.Handler2;

import app.rewards.image.ContentPainter;

import app.screens.DelegatingFunction0;


import app.ui.graphics.AppColors;

import app.ui.login.LoginOutcome;

import app.ui.node.ComposableFactory;
import app.ui.node.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.painter.IconPainter;

import app.ui.shape.DpFactory;

import app.ui.text.TextStyle2;

import app.ranges.FloatRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final, so one instance is one snapshot of the settings; a changed value only
 * shows up through a new instance.
 */
public final class LensSettingsContent implements Function2 {
    /**
     * Shared with the close icon's clickable modifier.
     */
    public final Handler2 interactionSource;
    public final Function0 onClose;
    public final ActionContext actionContext;
    public final boolean showLens;
    public final Function0 onToggleLens;
    public final boolean showGuideLines;
    public final Function0 onToggleGuideLines;
    /**
     * Current slider position, shown within the fixed 0.5 to 2.0 range built below.
     */
    public final float sensitivity;
    public final Function1 onSensitivityChange;

    public LensSettingsContent(Handler2 interactionSource, Function0 onClose, ActionContext actionContext, boolean showLens, Function0 onToggleLens, boolean showGuideLines, Function0 onToggleGuideLines, float sensitivity, Function1 onSensitivityChange) {
        this.interactionSource = interactionSource;
        this.onClose = onClose;
        this.actionContext = actionContext;
        this.showLens = showLens;
        this.onToggleLens = onToggleLens;
        this.showGuideLines = showGuideLines;
        this.onToggleGuideLines = onToggleGuideLines;
        this.sensitivity = sensitivity;
        this.onSensitivityChange = onSensitivityChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        // The low two bits of the incoming int decide whether anything changed: 2 gives false,
        // while 0, 1 or 3 give true. For example, 3 yields changed true and forceFlag 1, and 2
        // yields changed false and forceFlag 0.
        boolean changed = (iIntValue & 3) != 2;
        int forceFlag = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute refuses, the else branch skips to the group end and the earlier
        // output stays as it was.
        if (composerImpl.shouldExecute(forceFlag, changed)) {
            OpaqueKey compositionLocalKey = CompositionLocals.key;
            ModifierCompanion companion = Modifier2.Companion;
            Modifier2 modifierFill = SizeModifiers.fillMaxWidth(companion, 1.0f);
            Alignment2.Companion.getClass();
            // Children stack from the top and are centered horizontally.
            MeasurePolicy2 measurePolicy = AlignmentHelper.columnMeasurePolicy(Alignments.top, Alignment.centerHorizontally, composer, 48);
            // Hash of the composer's compound key, stored on the node below.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext2 localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(modifierFill, composer);
            ComposeUiNode.Companion.getClass();
            ComposableLambda composableLambda = ComposableFactory.constructor;
            // startNode must be paired with createNode on the first composition, while the
            // composer is inserting, and with useNode afterwards to reuse the existing node.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composableLambda);
            } else {
                composerImpl.useNode();
            }
            // These setters write the measure policy, composition locals, key hash and
            // materialized modifier onto the node, and they must follow startNode.
            ComposeUtils.setNodeValue(measurePolicy, composer, ComposableFactory.setMeasurePolicy);
            ComposeUtils.setNodeValue(localMap, composer, ComposableFactory.setLocalMap);
            ComposeUtils.setNodeValue(keyHash, composer, ComposableFactory.setKeyHash);
            ComposeUtils.updateNode(composer, ComposableFactory.keyHashUpdate);
            ComposeUtils.setNodeValue(materialized, composer, ComposableFactory.setModifier);
            ContentPainter closePainter = IconPainter.painterResource(com.melrorel.winyourdreamcar.R.drawable.close_dialog, composer, 0);
            // Shared spacing of 16 used by the close icon padding, both text paddings, the slider
            // padding and the final call.
            float spacing = 16;
            // Close icon box: padding built from spacing, a light gray background and a rounded
            // shape of 20.
            Modifier2 closeBackground = BorderModifiers.background(PaddingModifiers.padding(companion, 0.0f, spacing, spacing, 0.0f, 9), LoginOutcome.colorResource(com.melrorel.winyourdreamcar.R.color.lightGray, 0.0f, composer, 0, 1), DpFactory.rounded(20));
            Modifier2 closeAligned = com.google.android.gms.internal.measurement.a_2.d(Alignment.topEnd, closeBackground);
            Function0 onClose = this.onClose;
            boolean closeChanged = composerImpl.changed(onClose);
            Object closeAction = composerImpl.rememberedValue();
            ComposeEmpty empty = ComposerEmpty.value;
            // Reuse the remembered callback unless the source lambda changed.
            if (closeChanged || closeAction == empty) {
                // Storing the new wrapper lets later recompositions hand the clickable the same
                // object until onClose itself changes.
                closeAction = new DelegatingFunction0(24, onClose);
                composerImpl.updateRememberedValue(closeAction);
            }
            Function0 closeFunction = (Function0) closeAction;
            // No content description is given; clicks go through the remembered close function.
            Icon2.icon(closePainter, null, BorderModifiers.clickable(closeAligned, this.interactionSource, null, false, null, closeFunction, 28), 0L, composer, 56, 8);
            String settingsTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.melrorel.winyourdreamcar.R.string.settings, composer, 0);
            ActionContext actionContext = this.actionContext;
            // Typography comes from the action context's theme, which the sensitivity label below
            // also uses.
            TextStyle2 headline = actionContext.theme.typography.headline;
            Modifier2 titlePadding = PaddingModifiers.paddingSymmetric(companion, 0.0f, spacing, 1);
            Arrangement center = Alignment.center;
            Modifier2 titleModifier = com.google.android.gms.internal.measurement.a_2.d(center, titlePadding);
            long titleColor = LoginOutcome.colorResource(com.melrorel.winyourdreamcar.R.color.primary, 0.0f, composer, 0, 1);
            // Apart from text, modifier, color and style, every argument stays at its zero, null
            // or false value.
            AppUtilsKt.AppText(settingsTitle, titleModifier, new AppColors(titleColor), headline, 0, 0L, null, null, null, 0L, null, 0L, 0, false, 0, null, composer, 0, 0, 65520);
            String showLensLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.melrorel.winyourdreamcar.R.string.show_lens, composer, 0);
            Function0 onToggleLens = this.onToggleLens;
            // Same remember pattern as the close icon. The checkbox row takes a Function1, so the
            // Function0 toggle is wrapped, and the wrapper is rebuilt only when onToggleLens
            // changes or nothing is remembered yet.
            boolean lensChanged = composerImpl.changed(onToggleLens);
            Object lensAction = composerImpl.rememberedValue();
            if (lensChanged || lensAction == empty) {
                lensAction = new ComposeLambda2(1, onToggleLens);
                composerImpl.updateRememberedValue(lensAction);
            }
            Function1 lensFunction = (Function1) lensAction;
            // The checked state comes only from showLens.
            HomeScreensKt.LabeledCheckboxRow(null, showLensLabel, this.showLens, false, lensFunction, composer, 0);
            String guideLinesLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.melrorel.winyourdreamcar.R.string.show_guide_lines, composer, 0);
            Function0 onToggleGuideLines = this.onToggleGuideLines;
            // The guide-line toggle is remembered the same way in its own slot after the lens
            // slot. The remember calls run in the same order on every pass, so each reads back its
            // own value.
            boolean guideLinesChanged = composerImpl.changed(onToggleGuideLines);
            Object guideLinesAction = composerImpl.rememberedValue();
            if (guideLinesChanged || guideLinesAction == empty) {
                guideLinesAction = new ComposeLambda2(2, onToggleGuideLines);
                composerImpl.updateRememberedValue(guideLinesAction);
            }
            Function1 guideLinesFunction = (Function1) guideLinesAction;
            HomeScreensKt.LabeledCheckboxRow(null, guideLinesLabel, this.showGuideLines, false, guideLinesFunction, composer, 0);
            String sensitivityLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.melrorel.winyourdreamcar.R.string.lens_sensitivity, composer, 0);
            TextStyle2 body = actionContext.theme.typography.body;
            Modifier2 sensitivityModifier = com.google.android.gms.internal.measurement.a_2.d(center, PaddingModifiers.paddingSymmetric(companion, 0.0f, spacing, 1));
            long sensitivityColor = LoginOutcome.colorResource(com.melrorel.winyourdreamcar.R.color.darkText, 0.0f, composer, 0, 1);
            AppUtilsKt.AppText(sensitivityLabel, sensitivityModifier, new AppColors(sensitivityColor), body, 0, 0L, null, null, null, 0L, null, 0L, 0, false, 0, null, composer, 0, 0, 65520);
            FloatRange range = new FloatRange(0.5f, 2.0f);
            Modifier2 sliderModifier = PaddingModifiers.paddingSymmetric(companion, spacing, 0.0f, 2);
            // Each color is read from its resource separately. The primary reads all return the
            // same resource, so their order among the ButtonColors arguments does not change the
            // result.
            long primaryFirst = LoginOutcome.colorResource(com.melrorel.winyourdreamcar.R.color.primary, 0.0f, composer, 0, 1);
            long primarySecond = LoginOutcome.colorResource(com.melrorel.winyourdreamcar.R.color.primary, 0.0f, composer, 0, 1);
            long primaryThird = LoginOutcome.colorResource(com.melrorel.winyourdreamcar.R.color.primary, 0.0f, composer, 0, 1);
            // Light gray copied with 0.5 as the first copy argument, the only color here that
            // differs from its resource.
            long dimmedGray = AppColors.copy(LoginOutcome.colorResource(com.melrorel.winyourdreamcar.R.color.botbLightGray, 0.0f, composer, 0, 1), 0.5f, 0.0f, 0.0f, 0.0f, 14);
            long lightGrayFirst = LoginOutcome.colorResource(com.melrorel.winyourdreamcar.R.color.botbLightGray, 0.0f, composer, 0, 1);
            long lightGraySecond = LoginOutcome.colorResource(com.melrorel.winyourdreamcar.R.color.botbLightGray, 0.0f, composer, 0, 1);
            long primaryFourth = LoginOutcome.colorResource(com.melrorel.winyourdreamcar.R.color.primary, 0.0f, composer, 0, 1);
            long primaryFifth = LoginOutcome.colorResource(com.melrorel.winyourdreamcar.R.color.primary, 0.0f, composer, 0, 1);
            long primarySixth = LoginOutcome.colorResource(com.melrorel.winyourdreamcar.R.color.primary, 0.0f, composer, 0, 1);
            long lightGrayThird = LoginOutcome.colorResource(com.melrorel.winyourdreamcar.R.color.botbLightGray, 0.0f, composer, 0, 1);
            // Six slots take the primary color and three take light gray, with the adjusted gray
            // in the fifth position.
            ButtonColors buttonColors = new ButtonColors(primaryFirst, primaryThird, primarySecond, lightGrayFirst, dimmedGray, lightGrayThird, primaryFourth, lightGraySecond, primarySixth, primaryFifth);
            Function1 onSensitivityChange = this.onSensitivityChange;
            // The slider callback is remembered like the others and rebuilt only when
            // onSensitivityChange changes.
            boolean sensitivityChanged = composerImpl.changed(onSensitivityChange);
            Object sensitivityAction = composerImpl.rememberedValue();
            if (sensitivityChanged || sensitivityAction == empty) {
                sensitivityAction = new FunctionAdapter(onSensitivityChange, 2);
                composerImpl.updateRememberedValue(sensitivityAction);
            }
            Function1 sensitivityFunction = (Function1) sensitivityAction;
            // The slider shows the captured sensitivity. A moved slider reports through the
            // remembered callback, and the shown value changes only when a new instance carries
            // it.
            Slider.slider(this.sensitivity, sensitivityFunction, sliderModifier, false, range, buttonColors, null, composer, 384);
            // Runs last, after every child of the column has been emitted, and takes the same
            // spacing.
            ResourceUtils.applyAndSetFlag(companion, spacing, composer, composerImpl, true);
        } else {
            // Nothing is emitted on this path, so the captured fields are not read.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
