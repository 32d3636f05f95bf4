/*
 * Draws a single icon from a drawable resource id, tinted with the stored colour, as a composable
 * lambda that takes the composer and a changed-flags int.
 */
package app.raffle2;

import app.compose2.f1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposeAction implements Function2 {
    public final int iconRes;
    public final long tint;

    public IconComposeAction(int i, long j) {
        this.iconRes = i;
        this.tint = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The parameters count as changed unless the low two bits are exactly 2; e.g. 2 lets the
        // composer skip, while 0, 1 or 3 make it run. Bit 1 is also passed on its own as the force
        // flag.
        boolean shouldCompose = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        androidx.compose.runtime.Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            f1 key = k1.n_2.a;
            // The painter is resolved from iconRes during composition and drawn with the stored
            // tint; the second argument is null.
            h1.o4_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.iconRes, composer, 0), null, h0.d_2.w(h0.l2_2.o(androidx.compose.ui.Modifier.Companion, 16), 6), this.tint, composer, 440, 0);
        } else {
            // When skipped, the icon emitted earlier stays as it is.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
