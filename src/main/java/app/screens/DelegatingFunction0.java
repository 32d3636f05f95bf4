/*
 * Wraps another no-argument function and calls it exactly once per invoke; the kind decides only
 * what is returned. Most kinds return Unit, kinds 26 and 27 return Boolean.TRUE, and kind 28
 * returns the delegate's numeric result clamped to the range 0 to 1. Every kind except 28 drops
 * the delegate's own result.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lambda implementation
 */
public final class DelegatingFunction0 implements Function0 {
    /**
     * Chooses the return shape; any value other than 26, 27 or 28 returns Unit.
     */
    public final int kind;
    /**
     * Called once in every branch, so its side effects happen whatever the kind.
     */
    public final Function0 delegate;

    public DelegatingFunction0(int kind, Function0 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                delegate.invoke();
                return Unit.INSTANCE;
            case 5:
                delegate.invoke();
                return Unit.INSTANCE;
            case 6:
                delegate.invoke();
                return Unit.INSTANCE;
            case 7:
                delegate.invoke();
                return Unit.INSTANCE;
            case 8:
                delegate.invoke();
                return Unit.INSTANCE;
            case 9:
                delegate.invoke();
                return Unit.INSTANCE;
            case 10:
                delegate.invoke();
                return Unit.INSTANCE;
            case 11:
                delegate.invoke();
                return Unit.INSTANCE;
            case 12:
                delegate.invoke();
                return Unit.INSTANCE;
            case 13:
                delegate.invoke();
                return Unit.INSTANCE;
            case 14:
                delegate.invoke();
                return Unit.INSTANCE;
            case 15:
                delegate.invoke();
                return Unit.INSTANCE;
            case 16:
                delegate.invoke();
                return Unit.INSTANCE;
            case 17:
                delegate.invoke();
                return Unit.INSTANCE;
            case 18:
                delegate.invoke();
                return Unit.INSTANCE;
            case 19:
                delegate.invoke();
                return Unit.INSTANCE;
            case 20:
                delegate.invoke();
                return Unit.INSTANCE;
            case 21:
                delegate.invoke();
                return Unit.INSTANCE;
            case 22:
                delegate.invoke();
                return Unit.INSTANCE;
            case 23:
                delegate.invoke();
                return Unit.INSTANCE;
            case 24:
                delegate.invoke();
                return Unit.INSTANCE;
            case 25:
                delegate.invoke();
                return Unit.INSTANCE;
            case 26:
                delegate.invoke();
                // Kinds 26 and 27 report true whatever the delegate returned, provided it did not
                // throw.
                return Boolean.TRUE;
            case 27:
                delegate.invoke();
                return Boolean.TRUE;
            case 28:
                // For this kind the delegate must return a Number: any other type throws
                // ClassCastException, and null throws NullPointerException.
                float value = ((Number) delegate.invoke()).floatValue();
                // Clamping examples: -0.2 becomes 0, 1.4 becomes 1 and 0.6 is kept. NaN fails both
                // comparisons and is returned unchanged.
                if (value < 0.0F) {
                    value = 0.0F;
                }
                if (value > 1.0F) {
                    value = 1.0F;
                }
                // The float is autoboxed to a Float.
                return value;
            default:
                delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
