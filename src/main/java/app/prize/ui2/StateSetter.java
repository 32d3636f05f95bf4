/*
 * Small MutableState mutators packaged as no-argument functions, each instance bound to one state
 * and a kind code. invoke writes a fixed value (null, true, false, IdleState, AutoUpdateOwner or
 * ActiveState), flips a Boolean, reads a list size, or, for any kind not listed such as 28,
 * answers a pending ValueCallback with null and then clears it. Only kind 1 returns something
 * other than Unit: the size of the List held in the state, boxed as an Integer. Callers must bind
 * each kind to a state holding the matching type, because values are cast without checks.
 */
package app.prize.ui2;

import android.webkit.ValueCallback;

import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.lifestyle.ActiveState;
import app.lifestyle.AutoUpdateOwner;
import app.lifestyle.IdleState;

public final class StateSetter implements Function0 {
    /**
     * Values 0 to 27 pick a fixed action; every other value, including negatives, reaches the
     * ValueCallback branch.
     */
    public final int kind;
    /**
     * Its held type must match the kind: a List for 1, a non-null Boolean for the toggles, a
     * ValueCallback or null for the default branch.
     */
    public final MutableState state;

    public StateSetter(final MutableState state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 17 and 27 all clear the state to null.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                // A list of three items returns 3; a null value throws NullPointerException and a
                // non-List throws ClassCastException.
                return ((List) this.state.getValue()).size();
            case 2: {
                // Kinds 2, 7 and 21 write true; kinds 3, 4, 8, 9, 10, 14, 16 and 18 write false.
                final Boolean newValue = true;
                this.state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 3: {
                final Boolean newValue = false;
                this.state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 4: {
                final Boolean newValue = false;
                this.state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 5: {
                final MutableState state = this.state;
                // Toggle shared by kinds 5, 6, 11, 12, 13 and 15: true becomes false and false
                // becomes true, while a null value throws NullPointerException on unboxing.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 6: {
                final MutableState state = this.state;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 7: {
                final Boolean newValue = true;
                this.state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 8: {
                final Boolean newValue = false;
                this.state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 9: {
                final Boolean newValue = false;
                this.state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 10: {
                final Boolean newValue = false;
                this.state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 11: {
                final MutableState state = this.state;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 12: {
                final MutableState state = this.state;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 13: {
                final MutableState state = this.state;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 14: {
                final Boolean newValue = false;
                this.state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 15: {
                final MutableState state = this.state;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 16: {
                final Boolean newValue = false;
                this.state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 17:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 18: {
                final Boolean newValue = false;
                this.state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 19: {
                // Kinds 19 and 23 to 26 all reset the state to IdleState.
                final IdleState newValue = IdleState.INSTANCE;
                this.state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 20: {
                // Kind 20 stores AutoUpdateOwner and kind 22 stores ActiveState.
                final AutoUpdateOwner newValue = AutoUpdateOwner.INSTANCE;
                this.state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 21: {
                final Boolean newValue = true;
                this.state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 22: {
                final ActiveState newValue = ActiveState.INSTANCE;
                this.state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 23: {
                final IdleState newValue = IdleState.INSTANCE;
                this.state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 24: {
                final IdleState newValue = IdleState.INSTANCE;
                this.state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 25: {
                final IdleState newValue = IdleState.INSTANCE;
                this.state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 26: {
                final IdleState newValue = IdleState.INSTANCE;
                this.state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 27:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default: {
                final MutableState state = this.state;
                // The callback is answered with null before the state is cleared, so a waiting
                // receiver gets a reply rather than being dropped; if the state is already null
                // only the null write happens.
                final ValueCallback valueCallback = (ValueCallback) state.getValue();
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(null);
                }
                state.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
