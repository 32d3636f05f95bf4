/*
 * Supplies the float captured at construction, boxing it into a Float object on each invoke.
 */
package app.referral;

import kotlin.jvm.functions.Function0;

public final class FloatValueProvider implements Function0 {
    public final float $value;

    public FloatValueProvider(float value) {
        this.$value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Float.valueOf(this.$value);
    }
}
