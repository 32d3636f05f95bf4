/*
 * A one-argument lambda that reads a Compose State and uses its value in one of three ways chosen
 * by firstField. It can draw the color over a DrawScope, pass the value through the argument's w0
 * and pack the result into a y3.o_2, or hand the value as a float to the argument's c.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawLambda implements Function1 {
    public final int firstField;
    public final androidx.compose.runtime.State colorState;

    public DrawLambda(androidx.compose.runtime.State colorState, int firstField) {
        this.firstField = firstField;
        this.colorState = colorState;
    }

    @Override
    public final Object invoke(Object argument) {

        switch(this.firstField) {
            case 0: {

                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope)argument;
                long color = ((i2.c0_2)this.colorState.getValue()).a;
                i2.c0_2.Companion.getClass();
                // Drawing is skipped when the color equals i2.c0_2.j, so that value leaves the
                // scope untouched.
                if (!i2.c0_2.d(color, i2.c0_2.j)) {
                    k2.f_2.D(drawScope, color, 0L, 0L, 0.0F, 126);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                // Rounded pixel value in the high 32 bits, zero in the low 32 bits.
                long packed = (long) ((y3.d_2)argument).w0(((y3.h_2) this.colorState.getValue()).a) << 32 | 0 & 0xffffffffL;
                return new y3.o_2(packed);
            }

            default: {
                ((i2.t1_2)argument).c(((Number) this.colorState.getValue()).floatValue());
                return Unit.INSTANCE;
            }

        }
    }
}
