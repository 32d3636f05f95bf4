package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamContent implements Function2 {
    public final b2.t_2 modifier;
    public final boolean enabled;
    public final String title;
    public final int minLines;
    public final int maxLines;
    public final ScreenArgs config;
    public final int changed;

    public ParamContent(b2.t_2 modifier, boolean enabled, String title, int minLines, int maxLines, ScreenArgs screenArgs, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.title = title;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.config = screenArgs;
        this.changed = changed;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        k1.m composer = (k1.m) composerArg;
        // The stored changed has its lowest bit set before k1.g_2.J. changedArg is only unboxed,
        // so a non-Integer value throws ClassCastException.
        int updateChangedFlags = k1.g_2.J(this.changed | 1);
        HomeScreensKt.HeaderActions(this.modifier, this.enabled, this.title, this.minLines, this.maxLines, this.config, composer, updateChangedFlags);
        return Unit.a;
    }
}
