/*
 * Lazily builds a Koin parameters holder from a fixed argument array; each value of kind gives the
 * same result, a holder over a fresh copy of that array.
 */
package app.koin.lambda;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ParametersFactory implements Function0 {
    /**
     * Selects a switch branch, but the four numbered cases and the default all run the same call.
     */
    public final int kind;
    public final Object[] parameters;

    public ParametersFactory(Object[] parameters, int kind) {
        this.kind = kind;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Arrays.copyOf gives each invoke a new array of the same length, so the stored
                // parameters array is never handed on itself; a null array fails here with
                // NullPointerException.
                return ParametersHolderKt.parametersOf(Arrays.copyOf(this.parameters, this.parameters.length));
            case 1:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(this.parameters, this.parameters.length));
            case 2:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(this.parameters, this.parameters.length));
            case 3:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(this.parameters, this.parameters.length));
            default:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(this.parameters, this.parameters.length));
        }
    }
}
