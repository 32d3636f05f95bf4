/*
 * Captures one RaffleComposables.TimedActionContent call and replays it on invoke with the same
 * modifier, callback, two long values and flags.
 */
package app.raffle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedComposeAction implements Function2 {
    public final long startTime;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier state;
    public final long duration;
    public final int flags;

    /**
     * The two longs are taken in order: the first becomes startTime and the second duration, and
     * invoke passes them back in that order.
     */
    public TimedComposeAction(androidx.compose.ui.Modifier modifier, Function0 function0, long j, long j2, int i) {
        this.state = modifier;
        this.onClick = function0;
        this.startTime = j;
        this.duration = j2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The saved flags ORed with 1 force the replay to run; the incoming int is not used.
        RaffleComposables.TimedActionContent(this.state, this.onClick, this.startTime, this.duration, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
