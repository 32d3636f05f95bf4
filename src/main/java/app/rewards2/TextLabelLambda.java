/*
 * Captures a modifier, an int and two strings, and when invoked with a composer it restarts one of
 * two composables. Kind 0 runs PassSections.TextLabel, which takes the captured int as an argument
 * of its own beside a constant mask. Kind 1 runs CartComposables.CartSummary, which takes no
 * separate int and instead uses the captured int as its changed mask.
 */
package app.rewards2;

import app.cart.ui.CartComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambdas for composables taking a modifier and two strings.
public final class TextLabelLambda implements Function2 {

    public final int kind;
    public final androidx.compose.ui.Modifier modifier;

    public final int flags;

    public final String text;

    public final String subtitle;

    /**
     * The second int is ignored, and this form always sets kind 0; the four-argument form always
     * sets kind 1.
     */
    public TextLabelLambda(int flags, int unused, androidx.compose.ui.Modifier modifier, String text, String subtitle) {
        this.kind = 0;
        this.modifier = modifier;
        this.flags = flags;
        this.text = text;
        this.subtitle = subtitle;
    }

    public TextLabelLambda(String text, String subtitle, androidx.compose.ui.Modifier modifier, int flags) {
        this.kind = 1;
        this.text = text;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Here the captured int goes in as a plain argument, and the mask is the constant
                // 3457.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3457);
                PassSections.TextLabel(this.modifier, this.flags, this.text, this.subtitle, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Here the captured int becomes the changed mask with bit 0 set, so a stored 6
                // becomes 7 and a stored 0 becomes 1.
                CartComposables.CartSummary(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.modifier, this.text, this.subtitle, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
