/*
 * Turns a packed layout size into a dp height and writes it into a state holder on every call.
 */
package app.raffle2;

import app.compose2.ComposeCallback;

import app.unit.DpValue;
import app.unit.PackedSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleValueUpdater implements Function1 {
    public final float density;

    public final ComposeCallback heightState;

    public ScaleValueUpdater(float density, ComposeCallback heightState) {
        this.density = density;
        this.heightState = heightState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Example: a low word of 300 with density 2.0 stores 150 dp; the upper 32 bits are not
        // read.
        long packed = ((PackedSize) obj).packed;
        // The lower 32 bits hold the height in pixels; convert it to dp.
        this.heightState.setValue(new DpValue(((int) (4294967295L & packed)) / this.density));
        return Unit.INSTANCE;
    }
}
