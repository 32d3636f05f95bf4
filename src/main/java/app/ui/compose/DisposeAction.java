package app.ui.compose;

import app.ui4.m9_2;
import app.ui4.p9_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisposeAction implements Function0 {
    public final int mode;
    public final p9_2 stateHolder;

    public DisposeAction(p9_2 stateHolder, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
    }

    /**
     * Both modes do the same thing. They read stateHolder.b when invoked, not when constructed,
     * and call a() on the value. A null value is skipped.
     */
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                m9_2 subscription = (m9_2) this.stateHolder.b.getValue();
                if (subscription != null) {
                    subscription.a();
                }
                return Unit.a;
            default:
                m9_2 currentSubscription = (m9_2) this.stateHolder.b.getValue();
                if (currentSubscription != null) {
                    currentSubscription.a();
                }
                return Unit.a;
        }
    }
}
