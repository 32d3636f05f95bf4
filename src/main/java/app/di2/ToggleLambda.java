/*
 * Applies one fixed operation, picked by kind at construction, to a single c1_2 holder each time
 * it is invoked. Most kinds write to the holder (null, FALSE, TRUE, or the negation of the current
 * Boolean) and return Unit; the rest read the value and return it cast, wrap it in j0.g_2 or
 * k0.h_2, or return the result of calling a stored Function0. ScreenContent uses kind 0 to clear
 * its dismiss dialog state.
 */
package app.di2;

import com.melrorel.dreamcaruk.MainActivity;

import java.util.List;

import app.compose2.c1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import l0.m0_2;

public final class ToggleLambda implements Function0 {
    public final int kind;
    public final c1_2 state;

    public ToggleLambda(c1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object lightSettings;
        c1_2 localA = this.state;
        // Kinds with the same body behave alike: 1, 12, 17, 19, 26 and 28 store FALSE, and 4, 14,
        // 15, 18 and 27 store TRUE.
        switch (this.kind) {
            case 0:
                {
                    int ignored = MainActivity.zero;
                    localA.setValue(null);
                    return Unit.INSTANCE;
                }
            case 1:
                lightSettings = Boolean.FALSE;
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            case 2:
                // Toggle kinds (2, 3, 5, 7, 13, 16, 20, 21, 24 and 25) unbox the current value, so
                // the holder must already contain a Boolean; null throws NullPointerException
                // before setValue runs, while TRUE becomes FALSE and FALSE becomes TRUE.
                lightSettings = !(Boolean) localA.getValue();
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            case 3:
                lightSettings = !(Boolean) localA.getValue();
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            case 4:
                lightSettings = Boolean.TRUE;
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            case 5:
                lightSettings = !(Boolean) localA.getValue();
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            case 6:
                return (z2.y_2) localA.getValue();
            case 7:
                lightSettings = !(Boolean) localA.getValue();
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            case 8:
                // Kinds 8 and 23 return the Boolean without changing it; the unboxing means a null
                // value throws here too.
                return ((Boolean) localA.getValue()).booleanValue();
            case 9:
                // Kinds 9 and 10 build a new wrapper on every call, so repeated invokes never
                // return the same instance.
                return new j0.g_2((Function1) localA.getValue());
            case 10:
                return new k0.h_2((Function1) localA.getValue());
            case 11:
                // The holder must contain a Function0; it is called on each invoke and its result
                // cast to m0_2.
                return (m0_2) ((Function0) localA.getValue()).invoke();
            case 12:
                lightSettings = Boolean.FALSE;
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            case 13:
                lightSettings = !(Boolean) localA.getValue();
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            case 14:
                lightSettings = Boolean.TRUE;
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            case 15:
                lightSettings = Boolean.TRUE;
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            case 16:
                lightSettings = !(Boolean) localA.getValue();
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            case 17:
                lightSettings = Boolean.FALSE;
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            case 18:
                lightSettings = Boolean.TRUE;
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            case 19:
                lightSettings = Boolean.FALSE;
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            case 20:
                lightSettings = !(Boolean) localA.getValue();
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            case 21:
                lightSettings = !(Boolean) localA.getValue();
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            case 22:
                // Only kind 22 checks the holder itself, returning null when none was supplied
                // instead of reading from it.
                if (localA != null) {
                    return (List) localA.getValue();
                }
                return null;
            case 23:
                return ((Boolean) localA.getValue()).booleanValue();
            case 24:
                lightSettings = !(Boolean) localA.getValue();
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            case 25:
                lightSettings = !(Boolean) localA.getValue();
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            case 26:
                lightSettings = Boolean.FALSE;
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            case 27:
                lightSettings = Boolean.TRUE;
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            case 28:
                lightSettings = Boolean.FALSE;
                localA.setValue(lightSettings);
                return Unit.INSTANCE;
            // Any kind above 28 or below 0 lands here: a non-null value is returned cast to
            // z2.y_2, while null leads to g0.a_2.d and then KotlinNothingValueException, so this
            // path never returns null.
            default:
                {
                    z2.y_2 value = (z2.y_2) localA.getValue();
                    if (value == null) {
                        g0.a_2.d("Required value was null.");
                        throw new kotlin.KotlinNothingValueException();
                    }
                    return value;
                }
        }
    }
}
