/*
 * Replays a HomeScreensKt.SearchField call with the sixteen values captured at construction. They
 * are passed in the constructor's order, not the order in which the fields are declared. invoke
 * unboxes and discards the incoming Integer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final String text;
    /**
     * Despite the name, this holds a Modifier and is passed in SearchField's second position.
     */
    public final Modifier textStyle;
    public final String label;
    public final Function1 onValueChange;
    public final q0.a1_2 shape;
    public final q0.y0_2 contentPadding;
    public final u1.c_2 interaction;
    public final long fontSize;
    public final boolean singleLine;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * The four Color fields are forwarded in the order leadingIcon, trailingIcon, prefix, suffix.
     */
    public final Color leadingIcon;
    public final Color trailingIcon;
    public final Color prefix;
    public final Color suffix;
    public final p0.d_2 colors;

    public TextContentLambda(String text, Modifier textStyle, long fontSize, boolean singleLine, boolean enabled, boolean readOnly, Color leadingIcon, Color trailingIcon, Color prefix, Color suffix, p0.d_2 colors, String label, Function1 onValueChange, q0.a1_2 shape, q0.y0_2 contentPadding, u1.c_2 interaction, int changed) {
        this.text = text;
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.colors = colors;
        this.label = label;
        this.onValueChange = onValueChange;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.interaction = interaction;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // Fixed at updateChangedFlags(1); the constructor's changed value plays no part in it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        String text = this.text;
        Modifier textStyle = this.textStyle;
        long fontSize = this.fontSize;
        boolean singleLine = this.singleLine;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        Color leadingIcon = this.leadingIcon;
        Color trailingIcon = this.trailingIcon;
        Color prefix = this.prefix;
        Color suffix = this.suffix;
        p0.d_2 colors = this.colors;
        // Four Color slots lie next to each other and there are two Strings among the arguments,
        // so a swapped argument would still compile but mix up the values. Keep this order matched
        // to SearchField.
        HomeScreensKt.SearchField(text, textStyle, fontSize, singleLine, enabled, readOnly, leadingIcon, trailingIcon, prefix, suffix, colors, this.label, this.onValueChange, this.shape, this.contentPadding, this.interaction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
