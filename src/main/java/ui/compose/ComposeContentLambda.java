/*
 * Composable lambda that captures every input of a text field. When it is invoked with a Composer
 * and change flags, it either skips or wraps those inputs in a ComposeBody registered as a
 * composable lambda, and then hands that content to the ComposableSlot. Every captured field
 * except scope passes into ComposeBody unchanged; scope only receives the resulting content and
 * places it.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose2.CompositionLocals;
import app.compose2.OpaqueKey;
import app.compose2.ComposableContent;
import app.compose2.ComposableLambdas;

import app.io2.DecorationSpec;
import app.io2.InteractionState;
import app.io2.TextInputValue;
import app.prize.ui.FieldStateHolder;
import app.slots.ComposableSlot;
import app.text.TextStyle2;
import app.theme.ColorScheme;
import app.ui.modifier.Modifier2;
import app.units.TextAlignSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final Modifier2 border;
    public final ColorScheme colors;
    public final Modifier2 background;
    public final Modifier2 padding;
    public final FieldStateHolder indicator;
    public final InteractionState interaction;
    public final TextFieldSpec layout;
    public final Function1 onValueChange;
    public final Modifier2 foreground;
    public final TextInputValue style;
    public final ComposableSlot scope;
    public final DecorationSpec decoration;
    public final int endOffset;
    public final TextAlignSpec sliderState;
    public final int startOffset;
    public final boolean singleLine;
    public final TextStyle2 text;
    public final InputModeHolder state;

    /**
     * The two unnamed ints become startOffset and endOffset, in that order; every other argument
     * is stored under its parameter name.
     */
    public ComposeContentLambda(ComposableSlot scope, InputModeHolder state, TextStyle2 text, int i, int i2, TextFieldSpec layout, TextInputValue style,
                                 InteractionState interaction, Modifier2 padding, Modifier2 border, Modifier2 background, Modifier2 foreground,
                                 ColorScheme colors, FieldStateHolder indicator, boolean singleLine, Function1 onValueChange, DecorationSpec decoration, TextAlignSpec sliderState) {
        this.scope = scope;
        this.state = state;
        this.text = text;
        this.startOffset = i;
        this.endOffset = i2;
        this.layout = layout;
        this.style = style;
        this.interaction = interaction;
        this.padding = padding;
        this.border = border;
        this.background = background;
        this.foreground = foreground;
        this.colors = colors;
        this.indicator = indicator;
        this.singleLine = singleLine;
        this.onValueChange = onValueChange;
        this.decoration = decoration;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // shouldExecute receives bit 0 and whether the low two bits differ from 2. For example,
        // changed = 2 gives shouldRun false and skipFlag 0, while changed = 3 gives shouldRun true
        // and skipFlag 1.
        boolean shouldRun = (changed & 3) != 2;
        int skipFlag = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(skipFlag, shouldRun)) {
                OpaqueKey key = CompositionLocals.key;
                InputModeHolder state = this.state;
                // The group key is a constant and is not derived from the inputs, so the composer
                // can match this content to the same group across invocations; a new ComposeBody
                // is built on each executing pass.
                ComposableContent content = ComposableLambdas.composableLambda(-44346382, new ComposeBody(state, this.text, this.startOffset, this.endOffset, this.layout, this.style, this.interaction, this.padding, this.border, this.background, this.foreground, this.colors, this.indicator, this.singleLine, this.onValueChange, this.decoration, this.sliderState), composer);
                Integer i = 6;
                // The flag argument is fixed at 6, whatever changed held.
                this.scope.invoke(content, composer, i);
        } else {
            // The skip path builds no ComposeBody and does not call scope.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
