/*
 * Maps any Number to its int value and returns it boxed, so 2.9 becomes 2 by truncation. The two
 * shared instances, FIRST and SECOND, differ only in kind, and both kinds return the same result.
 */
package app.blackfriday.ui;

import kotlin.jvm.functions.Function1;

public final class IntIdentity implements Function1 {
    public static final IntIdentity FIRST = new IntIdentity(0);
    public static final IntIdentity SECOND = new IntIdentity(1);
    public final int kind;

    public IntIdentity(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object number) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException when the argument is not a Number.
                return ((Number) number).intValue();
            default:
                return ((Number) number).intValue();
        }
    }
}
