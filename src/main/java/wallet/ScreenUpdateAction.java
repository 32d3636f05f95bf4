package wallet;

import app.ui.modifier.t_2;

import app.compose2.m;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls statCard again with the captured title, subtitle and icon; the changed flags get their
 * lowest bit set, while the default mask passes through unchanged.
 */
public final class ScreenUpdateAction implements Function2 {
    public final t_2 $screen;
    public final String $title;
    public final String $subtitle;
    public final String $icon;
    public final int $$changed;
    public final int $$default;

    public ScreenUpdateAction(t_2 screen, String title, String subtitle, String icon, int changed, int defaults) {
        this.$screen = screen;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$icon = icon;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m composer = (m) obj;
        WalletScreenKt.statCard(this.$screen, this.$title, this.$subtitle, this.$icon, composer, k1.g_2.J(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
