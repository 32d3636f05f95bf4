/*
 * A Function2 that Compose calls again to redraw a tab-styled button. It keeps the modifier, text,
 * enabled state, four long colour values, the FontFamily stored as $shape, and the click callback.
 * On each call it passes them unchanged, with the invoking Composer, to TabRowKtKt.Tab. The flags
 * constructor argument is not stored, so every redraw sends the same changed bits.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.font.FontFamily;

/**
 * Replays TabRowKtKt.Tab with the captured modifier, text, enabled state, colours, font family and click
 * callback.
 */
public final class ButtonLambda
        implements Function2 {
    public final long $backgroundColor;
    public final FontFamily $shape;
    public final long $contentColor;
    public final boolean $enabled;
    public final long $shadowColor;
    public final Function0 $onClick;
    public final String $text;
    public final long $disabledColor;
    public final Modifier $modifier;

    /**
     * Colours arrive as long values in the order background, content, disabled, shadow, which
     * matches the argument order used in invoke.
     */
    public ButtonLambda(final Modifier modifier, final String text, final boolean enabled, final long backgroundColor, final long contentColor, final long disabledColor, final long shadowColor, final FontFamily shape, final Function0 onClick, final int flags) {
        super();
        this.$modifier = modifier;
        this.$text = text;
        this.$enabled = enabled;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$disabledColor = disabledColor;
        this.$shadowColor = shadowColor;
        this.$shape = shape;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // Only the first argument is read, as the Composer. The mask is updateChangedFlags(1) and
        // the last argument is 0 on every call, whatever the caller's mask.
        TabRowKtKt.Tab(this.$modifier, this.$text, this.$enabled, this.$backgroundColor, this.$contentColor, this.$disabledColor, this.$shadowColor, this.$shape, this.$onClick, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
