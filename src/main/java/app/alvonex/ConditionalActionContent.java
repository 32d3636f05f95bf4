package app.alvonex;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.sync.ScreenParcelCreator;

import app.ui.compose.UiComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for a dialog. Variant 0 shows ShowDialog; any other value shows
 * DismissibleDialog.
 */
public final class ConditionalActionContent implements Function2 {

    public final int variant;
    public final Function0 onAction;
    public final ScreenParcelCreator screen;

    public ConditionalActionContent(Function0 onAction, ScreenParcelCreator screen, int flags, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0:
                // Each variant passes its own changed flags, 7 here and 1 below. Both have bit 0
                // set, so the call runs.
                ComponentsKt.ShowDialog(this.onAction, this.screen, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                UiComposables.DismissibleDialog(this.onAction, this.screen, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
