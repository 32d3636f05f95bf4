/*
 * Three callbacks over one SliderModel, chosen by firstField. 0 stores the two halves of a packed
 * long into two state holders. 1 feeds a proposed float and the model's range through sq.n_2.b and
 * reports whether the result changed the value. Any other value resets the fraction to 0 and calls
 * onValueChangeFinished.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderCallbacks implements Function1 {
    public final int firstField;
    public final SliderModel owner;

    public SliderCallbacks(SliderModel owner, int firstField) {
        this.firstField = firstField;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object argument) {

        switch (this.firstField){
            case 0 :  {
                y3.s size = (y3.s)argument;
                // The packed long holds one value in its high 32 bits and the other in its low 32
                // bits, so 0x0000006400000032 yields 100 and 50.
                int width = (int) (size.a >> 32);
                SliderModel state = this.owner;
                state.textDirection.i(width);
                int height = (int) (size.a & 0xffffffffL);
                state.yState.i(height);
                return Unit.INSTANCE;
            }
            case 1 : {
                boolean changed;
                float value = (Float) argument;
                SliderModel state = this.owner;
                sq.g_2 range = state.range;

                // When the result differs from scrollState's current value, onValueChange receives
                // it if set, otherwise applyValue does. The lambda returns true in that case and
                // false when they match.
                float clamped = sq.n_2.b(value, Float.valueOf(range.a).floatValue(), Float.valueOf(range.b).floatValue());
                k1.k1_2 valueState = state.scrollState;
                if (clamped == valueState.h()) {
                    changed = false;
                } else {
                    if (clamped != valueState.h()) {
                        Function1 lambda = state.onValueChange;
                        if (lambda != null) {
                            lambda.invoke(clamped);
                        } else {
                            state.applyValue(clamped);
                        }
                    }
                    changed = true;
                }
                return changed;
            }
            default : {
                h2.d_2 offset = (h2.d_2)argument;
                this.owner.setFraction(0.0F);
                this.owner.onValueChangeFinished.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
