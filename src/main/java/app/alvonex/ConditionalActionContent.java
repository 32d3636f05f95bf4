/*
 * Restartable composable body that shows one of two dialogs. When invoked, it casts the first
 * argument to the Composer and, chosen by variant, calls ShowDialog or DismissibleDialog with the
 * stored action and dialog properties, then returns Unit. The second argument is ignored.
 */
package app.alvonex;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.window.DialogProperties;

import app.ui.compose.UiComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConditionalActionContent implements Function2 {

    /**
     * Selects the dialog: 0 calls ComponentsKtKt.ShowDialog, and any other value calls
     * UiComposables.DismissibleDialog.
     */
    public final int variant;
    public final Function0 onAction;
    public final DialogProperties properties;

    /**
     * The flags argument is not stored, so each branch passes a fixed constant as changed flags
     * instead.
     */
    public ConditionalActionContent(Function0 onAction, DialogProperties properties, int flags, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.properties = properties;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0:
                ComponentsKtKt.ShowDialog(this.onAction, this.properties, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7), 0);
                return Unit.INSTANCE;
            default:
                UiComposables.DismissibleDialog(this.onAction, this.properties, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
        }
    }
}
