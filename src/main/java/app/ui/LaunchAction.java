package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import xq.c0_2;
import xq.f0_2;

public final class LaunchAction implements Function0 {
    public final m0.c_2 category;
    public final int index;
    public final int kind;
    public final c0_2 scope;

    /**
     * kind is the last argument and index the third.
     */
    public LaunchAction(c0_2 coroutineScope, m0.c_2 pagerState, int i, int i2) {
        this.kind = i2;
        this.scope = coroutineScope;
        this.category = pagerState;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0, 1 and 2 launch CoroutineTask kinds 0, 1 and 4. Every other kind launches task
        // kind 5. Each call starts one new task with the same category and index.
        switch (this.kind) {
            case 0:
                f0_2.z(this.scope, null, new CoroutineTask(this.category, this.index, null, 0), 3);
                return Unit.INSTANCE;
            case 1:
                f0_2.z(this.scope, null, new CoroutineTask(this.category, this.index, null, 1), 3);
                return Unit.INSTANCE;
            case 2:
                f0_2.z(this.scope, null, new CoroutineTask(this.category, this.index, null, 4), 3);
                return Unit.INSTANCE;
            default:
                f0_2.z(this.scope, null, new CoroutineTask(this.category, this.index, null, 5), 3);
                return Unit.INSTANCE;
        }
    }
}
