/*
 * Replays one of two list composables with a saved modifier and list: kind 0 calls
 * RaffleComposables.ListContent, and every other kind calls AppHelpers.ListSection. The kind comes
 * from the constructor's last argument.
 */
package app.raffle2;

import app.core.AppHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchingComposeCall implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier state;
    public final List items;

    public SwitchingComposeCall(androidx.compose.ui.Modifier modifier, List list, int i, int i2) {
        this.kind = i2;
        this.state = modifier;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The incoming flags int is discarded, and only the force bit 1 is passed, so the
                // replayed call runs rather than skips.
                RaffleComposables.ListContent(this.state, this.items, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Both branches pass the same modifier and list, so changing kind changes only
                // which composable receives them.
                AppHelpers.ListSection(this.state, this.items, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
