/*
 * Holds every argument of AppUtils.LabeledTextField and repeats the call when invoked with a
 * Composer, so the field can be composed again later from the same inputs. The changed value
 * passed to invoke is ignored; the stored ints supply the change masks instead.
 */
package labeledinput;

import app.compose2.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.ui.unit.Dp;

import app.support.utils.AppUtils;

import app.ui.modifier.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.compose.TextFieldOptions;

public final class LabeledInputFieldWrapper implements Function2 {

    public final float size;
    public final Modifier2 modifier;
    public final Function0 onClick;
    public final String label;
    public final String supportingText;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final TextFieldOptions textFieldStyle;
    public final Dp shape;
    public final String value;
    public final boolean expanded;
    /**
     * Passed to LabeledTextField as its last argument with no adjustment.
     */
    public final int flags;
    public final int minLines;
    public final LabeledInputFieldColors colors;
    public final FontFamily textStyle;
    public final int maxLines;
    public final Dp trailingActionShape;
    public final String placeholder;

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer)obj;
        // The field named minLines, with bit 0 forced on, goes through updateChangedFlags to
        // become the first change mask; maxLines goes through the same call to become the second.
        int changed = ComposeUtils.updateChangedFlags(minLines | 1);
        int changed1 = ComposeUtils.updateChangedFlags(maxLines);
        AppUtils.LabeledTextField(modifier, value, label, onValueChange, textStyle, colors, placeholder, onClick, supportingText, enabled, expanded, shape, textFieldStyle, size, trailingActionShape, composer, changed, changed1, flags);
        return Unit.INSTANCE;
    }

    /**
     * The parameters before minLines follow the same order as the LabeledTextField arguments in
     * invoke, so adding a parameter means keeping both lists aligned.
     */
    public LabeledInputFieldWrapper(Modifier2 modifier, String value, String label, Function1 onValueChange, FontFamily textStyle, LabeledInputFieldColors colors, String placeholder, Function0 onClick, String supportingText, boolean enabled, boolean expanded, Dp shape, TextFieldOptions textFieldStyle, float size, Dp trailingActionShape,
            int minLines, int maxLines, int flags) {
        this.modifier = modifier;
        this.value = value;
        this.label = label;
        this.onValueChange = onValueChange;
        this.textStyle = textStyle;
        this.colors = colors;
        this.placeholder = placeholder;
        this.onClick = onClick;
        this.supportingText = supportingText;
        this.enabled = enabled;
        this.expanded = expanded;
        this.shape = shape;
        this.textFieldStyle = textFieldStyle;
        this.size = size;
        this.trailingActionShape = trailingActionShape;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.flags = flags;
    }
}
