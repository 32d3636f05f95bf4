/*
 * Holds an object array and, on each invoke, turns a fresh copy of it into Koin injection
 * parameters through parametersOf. Every kind, including the default, does the same work, so the
 * kind has no effect on the result. A new copy is made per call, so two invocations never hand
 * parametersOf the same array.
 */
package app.screens;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ParametersCopier implements Function0 {
    /**
     * Only selects a branch, and all branches behave identically; any int is accepted.
     */
    public final int kind;
    /**
     * Kept by reference from the constructor. It must not be null, since every branch reads its
     * length before copying.
     */
    public final Object[] values;

    /**
     * The array comes first and the kind second.
     */
    public ParametersCopier(Object[] values, int kind) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final Object invoke() {
        Object[] copy;
        switch (kind) {
            case 0:
                // A shallow copy of the same length: the array is new, but the elements are the
                // same objects. Later writes to the values array do not reach the copy passed to
                // parametersOf, while changes inside a shared element object are visible through
                // both.
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 1:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 2:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 3:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 4:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 5:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 6:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 7:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 8:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 9:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 10:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 11:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 12:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 13:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 14:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 15:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 16:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 17:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 18:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 19:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 20:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 21:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 22:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 23:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 24:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 25:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 26:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 27:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            case 28:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
            // Reached for any kind outside 0 to 28, with the same result as every listed kind.
            default:
                copy = Arrays.copyOf(values, values.length);
                return ParametersHolderKt.parametersOf(copy);
        }
    }
}
