/*
 * Composable body of a labeled input row: a full-width row 56 high holds a weighted box, which
 * holds a column with an optional label and the text field, and an optional clickable trailing
 * action follows the box. Each of the three layout nodes is created on first composition or reused
 * afterwards, then given its measure policy, composition locals, key hash and materialized
 * modifier. The expanded flag decides whether supportingText is drawn above the field and how the
 * column is aligned. A non-null text with a non-null onClick adds the trailing surface. When
 * nothing changed and skipping is allowed, the previous output is kept.
 */
package labeledinput;

import app.card.TextSizes;

import app.compose2.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose2.CompositionContext2;
import app.compose2.CompositionLocals;
import app.compose2.OpaqueKey;

import app.compose2.nodes.NodeUpdates;

import androidx.compose.ui.text.font.FontFamily;

import app.interaction.Handler2;

import app.io2.TextTransformation;

import app.lambda.ComposableContent;
import app.lambda.ComposableLambdas;

import app.layout.checks.InlineChecks;

import app.layout.measure.BoxMeasureData;

import app.layout.modifier.AlignmentHelper;
import app.layout.modifier.Alignments;
import app.layout.modifier.BoxLayout;
import app.layout.modifier.BoxLayoutHelper;
import app.layout.modifier.ColumnLayoutScope;
import app.layout.modifier.ColumnSlots;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.modifier.MeasurePolicy2;
import app.layout.modifier.PaddingModifiers;
import app.layout.modifier.SizeModifiers;

import app.runtime.ComposerContext;

import androidx.compose.ui.unit.Dp;

import app.ui.ComposeLambda;

import app.ui.draw.ClipModifiers;

import androidx.compose.ui.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.VerticalAlignment;

import app.ui.node.ComposableFactory;
import app.ui.node.NodeOperations;
import app.ui.node.NodeSetterInt;
import app.ui.node.NodeSetterUnit;

import app.ui2.BorderModifiers;

import app.ui4.ResourceUtils;
import app.ui4.SurfaceContainer;
import app.ui4.SurfaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.compose.SignalResponse;
import ui.compose.TextFieldOptions;
import ui.compose.TextStyle2;

public final class LabeledInputFieldContent implements Function2 {

    public final Function0 onClick;
    public final Function1 onValueChange;
    public final TextFieldOptions textFieldStyle;
    public final Handler2 interactionSource;
    public final Dp shape;
    /**
     * Current value shown in and edited by the text field; it is also handed to the decoration
     * lambda.
     */
    public final String input;
    /**
     * Label of the trailing action. When it is non-null, it also narrows the row's end padding and
     * adds end padding to the box.
     */
    public final String text;
    public final LabeledInputFieldColors colors;
    public final TextTransformation visualTransformation;
    public final boolean expanded;
    public final long labelColor;
    /**
     * Height given to the trailing action surface.
     */
    public final float size;
    public final boolean enabled;
    /**
     * Used as the color of the text field's input style and also passed to the decoration lambda.
     */
    public final long placeholderColor;
    /**
     * Drawn as the label above the field, but only when expanded is true.
     */
    public final String supportingText;
    public final FontFamily textStyle;

    public LabeledInputFieldContent(String text, Function0 onClick, float size, Dp shape, boolean enabled, LabeledInputFieldColors colors, boolean expanded, String supportingText, long labelColor, FontFamily textStyle, long placeholderColor, String input, Function1 onValueChange, TextFieldOptions textFieldStyle, TextTransformation visualTransformation, Handler2 interactionSource) {
        this.text = text;
        this.onClick = onClick;
        this.size = size;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.expanded = expanded;
        this.supportingText = supportingText;
        this.labelColor = labelColor;
        this.textStyle = textStyle;
        this.placeholderColor = placeholderColor;
        this.input = input;
        this.onValueChange = onValueChange;
        this.textFieldStyle = textFieldStyle;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer)obj;
        int changed = (Integer)obj1;
        // The low two bits of changed carry the caller's change state. A value of 2 there makes
        // changedInput false, and shouldExecute then uses it together with the force bit to choose
        // between running the body and skipping to the group end.
        boolean changedInput = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        ComposerContext context = composerImpl.context;
        if(composerImpl.shouldExecute(forceFlag, changedInput)) {
            OpaqueKey localKey = CompositionLocals.defaultKey;
            ModifierCompanion companion = Modifier2.Companion;
            Modifier2 rowSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 56);
            // 16 is the row's start padding, and also its end padding when text is null; with
            // text, the end padding drops to 8.
            float padding = 16;
            String text = this.text;
            // Less end padding when a trailing action follows the field
            Modifier2 rowModifier = PaddingModifiers.padding(rowSize, padding, 0.0F, text != null ? 8 : padding, 0.0F, 10);
            MeasurePolicy2 rowPolicy = BoxLayout.rowMeasurePolicy(Alignments.rowStart, Alignment.rowAlignment, composer, 48);
            // These are read before startNode and give the row node its compound key hash,
            // composition locals and resolved modifier.
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext2 rowLocals = composerImpl.currentContext();
            Modifier2 rowMaterialized = ComposedModifier.materialize(rowModifier, composer);
            ComposableFactory factory = NodeOperations.factory;
            composerImpl.startNode();
            // On first composition a new node comes from the shared factory; on recomposition the
            // existing node is reused and then updated below.
            if(composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // Configuration runs in this order: measure policy, locals, key hash, attach, then
            // modifier. The box and column repeat it through NodeUpdates.updateKeyHash, which
            // takes the key hash setter and attach together.
            NodeSetterInt setMeasurePolicy = NodeOperations.setMeasurePolicy;
            ComposeUtils.updateNode(rowPolicy, composer, setMeasurePolicy);
            NodeSetterInt setLocals = NodeOperations.setLocals;
            ComposeUtils.updateNode(rowLocals, composer, setLocals);
            NodeSetterInt setKeyHash = NodeOperations.setKeyHash;
            ComposeUtils.updateNode(Integer.valueOf(rowKeyHash), composer, setKeyHash);
            NodeSetterUnit attach = NodeOperations.attach;
            ComposeUtils.attachNode(composer, attach);
            NodeSetterInt setModifier = NodeOperations.setModifier;
            ComposeUtils.updateNode(rowMaterialized, composer, setModifier);
            // An empty group with a fixed key is opened and closed at once and adds no content.
            composerImpl.startGroup(-536620228);
            composerImpl.endGroup(false);
            if(!(1.0F > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Box taking the remaining width of the row
            Modifier2 boxModifier = PaddingModifiers.padding(new ColumnSlots(1.0F, true), 0.0F, 0.0F, text != null ? 8F : 0F, 0.0F, 11);
            BoxMeasureData boxPolicy = BoxLayoutHelper.boxMeasurePolicy(Alignment.boxAlignment, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext2 boxLocals = composerImpl.currentContext();
            Modifier2 boxMaterialized = ComposedModifier.materialize(boxModifier, composer);
            composerImpl.startNode();
            if(composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(boxPolicy, composer, setMeasurePolicy);
            ComposeUtils.updateNode(boxLocals, composer, setLocals);
            NodeUpdates.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, attach);
            ComposeUtils.updateNode(boxMaterialized, composer, setModifier);
            boolean expanded = this.expanded;
            // The expanded and collapsed states align the column differently inside the box.
            VerticalAlignment verticalAlignment = expanded ? Alignment.expandedAlignment : Alignment.collapsedAlignment;
            Modifier2 columnModifier = ColumnLayoutScope.instance.align(companion, verticalAlignment);
            MeasurePolicy columnPolicy = AlignmentHelper.columnMeasurePolicy(Alignments.columnTop, Alignment.columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext2 columnLocals = composerImpl.currentContext();
            Modifier2 columnMaterialized = ComposedModifier.materialize(columnModifier, composer);
            composerImpl.startNode();
            if(composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(columnPolicy, composer, setMeasurePolicy);
            ComposeUtils.updateNode(columnLocals, composer, setLocals);
            NodeUpdates.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, attach);
            ComposeUtils.updateNode(columnMaterialized, composer, setModifier);
            String supportingText = this.supportingText;
            long labelColor = this.labelColor;
            FontFamily textStyle = this.textStyle;
            if(expanded) {
                // Label shown above the field
                composerImpl.startGroup(-539305494);
                // The label is 11sp, colored labelColor, in the same font family as the input.
                long labelSize = TextSizes.sp(11);
                SurfaceKt.text(supportingText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new TextStyle2(labelColor, labelSize, null, null, textStyle, 0L, null, 0, 0L, null, null, 16777180), composer, 0, 0,
                        131070);
                ResourceUtils.applyAndSetFlag(companion, 4, composer, composerImpl, false);
            } else {
                // The collapsed state shows no label but still opens and closes a group under its
                // own key, so each branch leaves its own group.
                composerImpl.startGroup(-544879604);
                composerImpl.endGroup(false);
            }
            TextStyle2 baseStyle = new TextStyle2(0L, TextSizes.sp(14), null, null, textStyle, 0L, null, 0, 0L, null, null, 16777181);
            long placeholderColor = this.placeholderColor;
            // The base style is 14sp in the given font family; the copy swaps in placeholderColor,
            // so text typed into the field is drawn in that color.
            TextStyle2 inputStyle = TextStyle2.copy(baseStyle, placeholderColor, 0L, null, null, null, 0L, null, 0L, null, null, 16777214);
            Modifier2 fieldModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            LabeledInputFieldColors colors = this.colors;
            // The decoration is a composable lambda with a fixed key that receives expanded, the
            // label and placeholder colors, the font, the current input, supportingText and the
            // color set.
            ComposableContent decoration = ComposableLambdas.composableLambda(-1091774445, new LoginStep(expanded, labelColor, placeholderColor, textStyle, input, supportingText, colors), composer);
            boolean enabled = this.enabled;
            SignalResponse.textField(input, onValueChange, fieldModifier, enabled, inputStyle, textFieldStyle, null, true, 0, 0,
                    visualTransformation, null, interactionSource, null, decoration, composer, 100663680, 199680, 22160);
            // Closes the column node, then the box node opened above it.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            Function0 onClick;
            // The trailing action appears only when both text and onClick are non-null; if either
            // is null, an empty group is used instead.
            if(text != null && (onClick = this.onClick) != null) {
                // Clickable trailing action next to the field
                composerImpl.startGroup(-531735371);
                // The trailing surface is size high, clipped to shape and filled with
                // trailingActionBackgroundColor. It calls onClick, with enabled passed to
                // clickable, and shows text through ComposeLambda with the font and colors.
                SurfaceContainer.surface(BorderModifiers.clickable(ClipModifiers.clip(SizeModifiers.height(companion, size), shape), enabled, null, null, onClick, 14), null,
                        colors.trailingActionBackgroundColor, 0L, 0.0F, 0.0F, null,
                        ComposableLambdas.composableLambda(2048401168, new ComposeLambda(text, textStyle, colors, 17), composer), composer, 12582912, 122);
            } else {
                composerImpl.startGroup(-541394072);
            }
            // Closes whichever branch group was opened above; the next call closes the row node.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        } else {
            // Nothing changed, so the nodes emitted earlier for this group are kept as they are.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
