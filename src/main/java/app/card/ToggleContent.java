/*
 * Forwards stored arguments to GeneralUtils.showTopSheet as a function that takes a Composer and
 * an Integer, returning Unit.
 */
package app.card;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    /**
     * Passed as the first argument of showTopSheet; the stored flag goes fourth, after color.
     */
    public final boolean visible;
    public final long color;
    public final u1.c_2 content;
    public final Function0 onDismiss;
    public final boolean flag;

    /**
     * The changed argument is not stored. invoke always passes updateChangedFlags(196999) and
     * ignores the Integer it receives.
     */
    public ToggleContent(boolean visible, Function0 onDismiss, long color, boolean flag, u1.c_2 content, int changed) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.color = color;
        this.flag = flag;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        GeneralUtils.showTopSheet(this.visible, this.onDismiss, this.color, this.flag, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196999));
        return Unit.INSTANCE;
    }
}
