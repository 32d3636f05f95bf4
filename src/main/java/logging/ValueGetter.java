/*
 * Zero-argument function that returns the owner MapEngine's value field, reading it again on each
 * call, so it reflects later changes to that field.
 */
package logging;

import kotlin.jvm.functions.Function0;

public final class ValueGetter implements Function0 {
    public final int mode;
    public final MapEngine owner;

    public ValueGetter(MapEngine mapEngine, int mode) {
        this.mode = mode;
        this.owner = mapEngine;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (mode) {
            case 0:
                return this.owner.value;
            default:
                return this.owner.value;
        }
    }
}
