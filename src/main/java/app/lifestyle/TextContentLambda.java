/*
 * Function2 that redraws ScreenEvents.showTextContent on the given Composer with a captured
 * string, int, two flags and a callback, returning Unit.
 */
package app.lifestyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final String f$0;
    public final int f$1;
    public final boolean f$2;
    public final boolean f$3;
    public final Function0 f$4;

    public TextContentLambda(String str, int i, boolean z, boolean z2, Function0 function0, int i2) {
        this.f$0 = str;
        this.f$1 = i;
        this.f$2 = z;
        this.f$3 = z2;
        this.f$4 = function0;
    }

    /**
     * The second argument is cast only to check that it is a Number; its value is discarded.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((Number) obj2).intValue();
        // The fixed flags value 1 forces the call to run rather than skip.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ScreenEvents.showTextContent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, changed);
        return unit;
    }
}
