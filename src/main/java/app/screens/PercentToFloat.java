/*
 * Converts a stored percentage to a fraction on each invoke by dividing in double and then
 * narrowing to float, so 25.0 yields 0.25f and 150 yields 1.5f with no clamping.
 */
package app.screens;

import kotlin.jvm.functions.Function0;

public final class PercentToFloat implements Function0 {
    public final double percent;

    public PercentToFloat(double percent) {
        this.percent = percent;
    }

    @Override
    public final Object invoke() {
        return (float) (percent / 100.0);
    }
}
