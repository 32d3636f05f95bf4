/*
 * Adjusts an integer held in a MutableState by comparing the sizes of two lists. If left has more
 * elements the counter goes up by one, otherwise down by one; equal sizes also decrement, so with
 * 3 and 3 a counter of 5 becomes 4. Both kind values take the same path.
 */
package app.blackfriday.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class CounterUpdater implements Function0 {
    public final int kind;
    public final List left;
    public final List right;
    /**
     * Must hold a Number; any other value makes the cast in invoke throw. The new value is written
     * back boxed as an Integer.
     */
    public final MutableState counter;

    public CounterUpdater(List left, List right, MutableState counter, int kind) {
        this.kind = kind;
        this.left = left;
        this.right = right;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        // The kind field does not change the outcome: case 0 and default run the same comparison.
        switch (this.kind) {
            case 0:
                // Strict greater-than, so sizes 2 against 2 fall to the decrement branch.
                if (this.left.size() > this.right.size()) {
                    this.counter.setValue(((Number) this.counter.getValue()).intValue() + 1);
                } else {
                    this.counter.setValue(((Number) this.counter.getValue()).intValue() - 1);
                }
                return Unit.INSTANCE;
            default:
                if (this.left.size() > this.right.size()) {
                    this.counter.setValue(((Number) this.counter.getValue()).intValue() + 1);
                } else {
                    this.counter.setValue(((Number) this.counter.getValue()).intValue() - 1);
                }
                return Unit.INSTANCE;
        }
    }
}
