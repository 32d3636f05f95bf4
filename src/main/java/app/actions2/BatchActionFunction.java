/*
 * Renders a list through one of three list composables, chosen by caseIndex when the adapter is
 * built. Compose calls invoke with a Composer and an Integer, and the Composer is passed on with
 * the stored items and action callback. The Integer itself is not used. Its cast only makes a
 * non-Integer argument fail.
 */
package app.actions2;

import java.util.List;

import app.competition3.CompetitionComposablesKt;
import app.icons.IconPainter;
import app.lifestyle.ScreenEvents;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Lambda adapter
public final class BatchActionFunction implements Function2 {
    public final Function1 action;
    public final List items;
    /**
     * Fixed at construction and read on every invoke to pick the composable; 0, 1 and 2 each have
     * their own case.
     */
    public final int caseIndex;

    public BatchActionFunction(List list, Function1 function, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = list;
        this.action = function;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The flags always come from the constant 1, not from the incoming argument, so every call
        // passes the same value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (caseIndex) {
            case 0:
                IconPainter.IconList(this.items, this.action, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                ScreenEvents.EventList(this.items, this.action, composer, changedFlags);
                return Unit.INSTANCE;
            case 2:
                CompetitionComposablesKt.CompetitionList(this.items, this.action, composer, changedFlags);
                return Unit.INSTANCE;
            // Any caseIndex outside 0 to 2 also renders the competition list, the same as case 2.
            default:
                CompetitionComposablesKt.CompetitionList(this.items, this.action, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
