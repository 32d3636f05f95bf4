/*
 * Function2 that stores every argument of TextFieldComposables.TextField and, when invoked with a
 * Composer, calls TextField again with those same values. The two flag words it forwards come from
 * the stored changedFlags and defaultFlags after ComposeUtils.updateChangedFlags adjusts them. The
 * second invocation argument is only null-checked, and the lambda holds no state beyond its final
 * captured fields.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import app.compose2.ComposeUtils;

import app.graphics.ColorHolder;
import app.interaction.Handler2;
import app.io2.BorderSpec;
import app.io2.InteractionState;
import app.io2.TextInputValue;
import app.slots.ComposableSlot;
import app.text.TextStyle2;
import app.ui.modifier.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingContentLambda implements Function2 {
    public final BorderSpec border;
    public final ColorHolder colorScheme;
    public final boolean enabled;
    public final StateLambda leadingIcon;
    public final int maxLines;
    public final int minLines;
    public final Modifier2 modifier;
    public final Function1 onChange;
    public final Function1 onClick;
    public final Handler2 shape;
    public final TextInputValue source;
    public final ComposableSlot scope;
    public final InteractionState interactionSource;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean singleLine;
    public final TextStyle2 textStyle;

    public DelegatingContentLambda(TextInputValue source, Function1 onClick, Modifier2 modifier, TextStyle2 textStyle, InteractionState interactionSource,
                                    Function1 onChange, Handler2 shape, ColorHolder colorScheme, boolean enabled, int maxLines, int minLines,
                                    BorderSpec border, StateLambda leadingIcon, boolean singleLine, ComposableSlot scope, int changedFlags, int defaultFlags) {
        this.source = source;
        this.onClick = onClick;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.onChange = onChange;
        this.shape = shape;
        this.colorScheme = colorScheme;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.border = border;
        this.leadingIcon = leadingIcon;
        this.singleLine = singleLine;
        this.scope = scope;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changedFlags gets bit 0 set before it is adjusted, while defaultFlags is adjusted as
        // stored. For example, a stored changedFlags of 6 enters as 7.
        int flags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        int flags2 = ComposeUtils.updateChangedFlags(this.defaultFlags);
        TextInputValue source = this.source;
        Function1 onClick = this.onClick;
        Modifier2 modifier = this.modifier;
        TextStyle2 textStyle = this.textStyle;
        InteractionState interactionSource = this.interactionSource;
        Function1 onChange = this.onChange;
        Handler2 shape = this.shape;
        ColorHolder colorScheme = this.colorScheme;
        boolean enabled = this.enabled;
        int maxLines = this.maxLines;
        int minLines = this.minLines;
        BorderSpec border = this.border;
        StateLambda leadingIcon = this.leadingIcon;
        boolean singleLine = this.singleLine;
        ComposableSlot composableSlot = this.scope;
        // The call uses the constructor's argument order, with the composer inserted before the
        // two adjusted flag words. Several arguments share a type (two ints, two Function1, two
        // booleans), so swapping them would still compile but would pass wrong values.
        TextFieldComposables.TextField(source, onClick, modifier, textStyle, interactionSource, onChange, shape, colorScheme, enabled, maxLines, minLines, border, leadingIcon, singleLine, composableSlot, composer, flags, flags2);
        return Unit.INSTANCE;
    }
}
