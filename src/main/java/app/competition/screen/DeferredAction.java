/*
 * Composable lambda for a text action button, with the variant fixed by the constructor used. The
 * three-argument constructor gives variant 0, which calls PrizeListButtons.ActionButton with the
 * stored flags plus bit 0. The four-argument constructor gives variant 1, which calls
 * ScreenEvents.EventButton with the stored flags as an ordinary argument and 1 as the changed
 * flags.
 */
package app.competition.screen;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.lifestyle.ScreenEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredAction implements Function2 {

    public final int variant;
    public final String text;
    public final int flags;
    public final Function0 onAction;

    /**
     * The mask argument is not stored.
     */
    public DeferredAction(int flags, int mask, String text, Function0 onAction) {
        this.variant = 1;
        this.text = text;
        this.flags = flags;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0:
                PrizeListButtons.ActionButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.text, (Composer) obj, this.onAction);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                // Here flags is an ordinary parameter of EventButton, while the changed flags are
                // the constant 1.
                ScreenEvents.EventButton(this.text, this.flags, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public DeferredAction(int flags, String text, Function0 onAction) {
        this.variant = 0;
        this.text = text;
        this.onAction = onAction;
        this.flags = flags;
    }
}
