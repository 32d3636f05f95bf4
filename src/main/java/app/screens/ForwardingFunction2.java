/*
 * Holds two ints, two callbacks and a Modifier for one composable call and forwards them when
 * Compose invokes it with a Composer and an Integer. The constructor used fixes the target: the
 * first targets pastDueCancelDialog and the second targets PassExpiryBanner, and both receive the
 * arguments in the same order.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import app.subscription2.CompetitionStatsUi;
import androidx.compose.ui.Modifier;
import app.ui6.OneDimensionalCodeWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForwardingFunction2 implements Function2 {
    /**
     * Set to 1 by the first constructor and 0 by the second; invoke treats every value other than
     * 0 like 1.
     */
    public final int mode;
    public final int first;
    public final int second;
    public final Function0 onStart;
    public final Function0 onEnd;
    /**
     * Despite its name, this holds the Modifier given to either constructor.
     */
    public final Modifier state;

    public ForwardingFunction2(int first, int second, Function0 onStart, Function0 onEnd, Modifier modifier, int unusedFlag) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.state = modifier;
    }

    public ForwardingFunction2(Modifier state, Function0 onStart, int first, int second, Function0 onEnd, int unusedFlag) {
        this.mode = 0;
        this.state = state;
        this.onStart = onStart;
        this.first = first;
        this.second = second;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();

        // p2 is unboxed, so it must be a non-null Integer, but its value is not used; both targets
        // get changed flags derived from the constant 1 instead.
        int key = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        switch (mode) {
            case 0:
                OneDimensionalCodeWriter.PassExpiryBanner(first, second, key, state, composer, onStart, onEnd);
                break;

            default:
                CompetitionStatsUi.pastDueCancelDialog(first, second, key, state, composer, onStart, onEnd);
                break;
        }
        return Unit.INSTANCE;
    }
}
