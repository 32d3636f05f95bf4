package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Both branches behave the same: when owner is not shown, second runs. The Throwable is cast but
 * never read, so null passes and any other type throws.
 */
public final class CallbackLambda implements Function1 {
    public final int firstField;
    public final ComponentState  owner;

    public final Function0  second;

    public CallbackLambda(ComponentState owner,Function0 second, int firstField) {
        this.firstField = firstField;
        this.owner = owner;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch( this.firstField) {
            case 0: {
                Throwable cause = (Throwable)argument;
                if (!this.owner.isShown()) {
                    this.second.invoke();
                }

                return Unit.INSTANCE;
            } default: {
                Throwable cause = (Throwable)argument;
                if (!this.owner.isShown()) {
                    this.second.invoke();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
