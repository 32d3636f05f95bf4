/*
 * Wraps a stored call to DelayScheduler.renderComposable as a two-argument function that takes a
 * Composer and an Integer. The constructor captures all eight arguments, and invoke replays them
 * unchanged except for the change bits, always returning Unit.
 */
package app.card;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final Function0 callback;
    public final Shape shape;
    public final c4.a0_2 properties;
    public final boolean flag;
    public final u1.c_2 content;
    public final long color;
    public final int changed;
    public final int defaults;

    public ComposableWrapper(Function0 callback, c4.a0_2 properties, Shape shape, boolean flag, long color, u1.c_2 content, int changed, int defaults) {
        this.callback = callback;
        this.properties = properties;
        this.shape = shape;
        this.flag = flag;
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed but ignored. Only the captured changed value goes
        // through updateChangedFlags, with its lowest bit forced on, so a stored 4 is sent as 5.
        DelayScheduler.renderComposable(this.callback, this.properties, this.shape, this.flag, this.color, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
