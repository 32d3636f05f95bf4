/*
 * Callback that asks its SpotTheBallData for the next action and passes the result to
 * WelsaRaViewModel.handleAction. Both branches do the same thing, so kind does not change the
 * behavior. Each invoke calls resolveNextAction again instead of keeping an earlier result.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import welsara.NextAction;
import welsara.WelsaRaViewModel;
import welsara.SpotTheBallData;

public final class SnapshotThunk implements Function0 {
    public final WelsaRaViewModel owner;
    public final SpotTheBallData source;
    public final int kind;

    public SnapshotThunk(WelsaRaViewModel owner, SpotTheBallData source, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                NextAction action = source.resolveNextAction();
                owner.handleAction(action);
                return Unit.INSTANCE;
            }
            default: {
                NextAction action = source.resolveNextAction();
                owner.handleAction(action);
                return Unit.INSTANCE;
            }
        }
    }
}
