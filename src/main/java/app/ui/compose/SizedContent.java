package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedContent implements Function2 {
    public final int size;
    public final long duration;
    public final Function0 onClick;

    public SizedContent(int size, long duration, Function0 onClick, int changed) {
        this.size = size;
        this.duration = duration;
        this.onClick = onClick;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        k1.m composer = (k1.m) composerArg;
        // The mask comes from the constant 1 alone, whatever changedArg holds.
        int updateChangedFlags = k1.g_2.J(1);
        int size = this.size;
        HomeScreensKt.SectionButton(size, this.duration, this.onClick, composer, updateChangedFlags);
        return Unit.a;
    }
}
