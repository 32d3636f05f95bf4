/*
 * Function1 that converts any Number to a boxed Integer; the four shared instances differ only in
 * kind, and every kind takes the same path.
 */
package app.lifestyle;

import kotlin.jvm.functions.Function1;

public final class IntMapper implements Function1 {
    public static final IntMapper INDEX_0 = new IntMapper(0);
    public static final IntMapper INDEX_1 = new IntMapper(1);
    public static final IntMapper INDEX_2 = new IntMapper(2);
    public static final IntMapper INDEX_3 = new IntMapper(3);
    public final int kind;

    public IntMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Uses Number.intValue, so 2.9 becomes 2 and a Long of 4294967297 becomes 1; null throws
     * NullPointerException, and a non-Number throws ClassCastException.
     */
    @Override
    public final Object invoke(Object number) {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((Number) number).intValue());
            case 1:
                return Integer.valueOf(((Number) number).intValue());
            case 2:
                return Integer.valueOf(((Number) number).intValue());
            default:
                return Integer.valueOf(((Number) number).intValue());
        }
    }
}
