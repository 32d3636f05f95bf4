/*
 * Stores every argument of one FormContent.Render call, including the caller's changed bits, and
 * replays that call when invoked with a Composer and an Integer.
 */
package app.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.graphics.Shape2;
import app.io2.KeyboardOptions;
import app.io2.TextInputValue;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.compose.Elevation;
import ui.compose.Typography;

public final class FormContentLambda implements Function2 {
    public final TextInputValue navigator;
    public final Function1 onSelected;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle colors;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 footerContent;
    public final boolean expanded;
    public final KeyboardOptions shapes;
    public final Typography typography;
    public final Elevation elevation;
    public final boolean multiline;
    public final int maxLines;
    public final int minLines;
    public final Shape2 textStyle;
    public final FormLayoutOptions layoutOptions;
    /**
     * changedBits is the only captured value that Render does not take directly; invoke turns it
     * into the flags passed last.
     */
    public final int changedBits;

    /**
     * There are eighteen positional parameters, several sharing a type (three Function2, three
     * boolean, two int), so transposing two of a kind compiles without error.
     */
    public FormContentLambda(TextInputValue navigator, Function1 onSelected, Modifier modifier, boolean enabled, TextStyle colors, Function2 leadingContent, Function2 trailingContent, Function2 footerContent, boolean expanded, KeyboardOptions shapes, Typography typography, Elevation elevation, boolean multiline, int maxLines, int minLines, Shape2 textStyle, FormLayoutOptions layoutOptions, int changedBits) {
        this.navigator = navigator;
        this.onSelected = onSelected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.footerContent = footerContent;
        this.expanded = expanded;
        this.shapes = shapes;
        this.typography = typography;
        this.elevation = elevation;
        this.multiline = multiline;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.textStyle = textStyle;
        this.layoutOptions = layoutOptions;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // A first argument that is not a Composer, or a null or non-Integer second argument,
        // throws before any rendering.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Forces bit 0 on before updateChangedFlags; for example a stored changedBits of 6 becomes
        // 7, while 7 stays 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Arguments go in the constructor's order, with the composer and the computed flags
        // appended at the end.
        FormContent.Render(this.navigator, this.onSelected, this.modifier, this.enabled, this.colors, this.leadingContent, this.trailingContent, this.footerContent, this.expanded, this.shapes, this.typography, this.elevation, this.multiline, this.maxLines, this.minLines, this.textStyle, this.layoutOptions, composer, updateChangedFlags);
        // Returns the Unit singleton as the Function2 result.
        return Unit.INSTANCE;
    }
}
