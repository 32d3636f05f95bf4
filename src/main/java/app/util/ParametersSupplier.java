/*
 * Builds a Koin parameters holder from a fixed argument array each time it is invoked. Each call
 * copies the stored array with Arrays.copyOf and passes the copy to
 * ParametersHolderKt.parametersOf, so every holder gets its own array while args keeps the same
 * reference. The kind value only picks a switch branch. Cases 0 through 28 and the default branch
 * all do the same copy and call, so the result does not depend on kind.
 */
package app.util;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolderKt;

public final class ParametersSupplier implements Function0 {
    /**
     * Chosen by the caller. It affects only which branch runs, because every branch builds the
     * same kind of holder from args.
     */
    public final int kind;
    /**
     * Read again on every invoke. Changes made to its elements after construction appear in the
     * holders built after them.
     */
    public final Object[] args;

    /**
     * Keeps the caller's array reference as given and does not copy it here. Copying happens only
     * inside invoke.
     */
    public ParametersSupplier(Object[] args, int kind) {
        this.kind = kind;
        this.args = args;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A kind outside 0 to 28, negative or 29 and above, falls to the default branch and still
        // yields a holder built from args.
        switch(this.kind) {
            case 0:
                // A null args array throws NullPointerException when its length is read for the
                // copy. An empty array yields a zero-length copy and so a holder with no
                // parameters.
                Object[] objArr = this.args;
                // The copy is shallow and uses the full length: args of length 2 gives a new
                // two-element array holding the same two element references, not copies of the
                // elements.
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr, objArr.length));
            case 1:
                Object[] objArr2 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr2, objArr2.length));
            case 2:
                Object[] objArr3 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr3, objArr3.length));
            case 3:
                Object[] objArr4 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr4, objArr4.length));
            case 4:
                Object[] objArr5 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr5, objArr5.length));
            case 5:
                Object[] objArr6 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr6, objArr6.length));
            case 6:
                Object[] objArr7 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr7, objArr7.length));
            case 7:
                Object[] objArr8 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr8, objArr8.length));
            case 8:
                Object[] objArr9 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr9, objArr9.length));
            case 9:
                Object[] objArr10 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr10, objArr10.length));
            case 10:
                Object[] objArr11 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr11, objArr11.length));
            case 11:
                Object[] objArr12 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr12, objArr12.length));
            case 12:
                Object[] objArr13 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr13, objArr13.length));
            case 13:
                Object[] objArr14 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr14, objArr14.length));
            case 14:
                Object[] objArr15 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr15, objArr15.length));
            case 15:
                Object[] objArr16 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr16, objArr16.length));
            case 16:
                Object[] objArr17 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr17, objArr17.length));
            case 17:
                Object[] objArr18 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr18, objArr18.length));
            case 18:
                Object[] objArr19 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr19, objArr19.length));
            case 19:
                Object[] objArr20 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr20, objArr20.length));
            case 20:
                Object[] objArr21 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr21, objArr21.length));
            case 21:
                Object[] objArr22 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr22, objArr22.length));
            case 22:
                Object[] objArr23 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr23, objArr23.length));
            case 23:
                Object[] objArr24 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr24, objArr24.length));
            case 24:
                Object[] objArr25 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr25, objArr25.length));
            case 25:
                Object[] objArr26 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr26, objArr26.length));
            case 26:
                Object[] objArr27 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr27, objArr27.length));
            case 27:
                Object[] objArr28 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr28, objArr28.length));
            case 28:
                Object[] objArr29 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr29, objArr29.length));
            // Also reached by any kind the numbered cases don't name, and gives the same result
            // they do.
            default:
                Object[] objArr30 = this.args;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr30, objArr30.length));
        }
    }
}
