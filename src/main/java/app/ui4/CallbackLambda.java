/*
 * Runs the stored Function0 when a Throwable-typed callback fires, but only if the Material3
 * SheetState owner reports it is no longer visible, and returns Unit.
 */
package app.ui4;

import androidx.compose.material3.SheetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackLambda implements Function1 {
    public final int firstField;
    public final SheetState  owner;

    public final Function0  second;

    public CallbackLambda(SheetState owner,Function0 second, int firstField) {
        this.firstField = firstField;
        this.owner = owner;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        // Both branches behave alike: the argument is cast to Throwable and not otherwise read, so
        // a non-Throwable argument throws ClassCastException while null passes. second runs only
        // when isVisible() is false.
        switch( this.firstField) {
            case 0: {
                Throwable cause = (Throwable)argument;
                if (!this.owner.isVisible()) {
                    this.second.invoke();
                }

                return Unit.INSTANCE;
            } default: {
                Throwable cause = (Throwable)argument;
                if (!this.owner.isVisible()) {
                    this.second.invoke();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
