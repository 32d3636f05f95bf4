package app.prize.ui2;

import app.di2.StateTask;

import app.ui4.y7_2;

import kotlinx.coroutines.CoroutineScope;
import xq.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each kind launches one StateTask on scope with a fixed task number: kinds 0 to 5 map to 13, 14,
 * 15, 17, 18 and 19. Number 16 is never used.
 */
public final class LaunchTask implements Function0 {
    public final int kind;
    public final c0_2 scope;
    public final y7_2 viewState;

    public LaunchTask(final c0_2 coroutineScope, final y7_2 viewState, final int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final c0_2 coroutineScope = this.scope;
                final y7_2 viewState = this.viewState;
                final StateTask component = new StateTask(viewState, null, 13);
                // Every branch calls f0_2.z with the same null and 3; only the task number
                // changes.
                f0_2.z(coroutineScope, null, component, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                final c0_2 coroutineScope = this.scope;
                final y7_2 viewState = this.viewState;
                final StateTask component = new StateTask(viewState, null, 14);
                f0_2.z(coroutineScope, null, component, 3);
                return Unit.INSTANCE;
            }
            case 2: {
                final c0_2 coroutineScope = this.scope;
                final y7_2 viewState = this.viewState;
                final StateTask component = new StateTask(viewState, null, 15);
                f0_2.z(coroutineScope, null, component, 3);
                return Unit.INSTANCE;
            }
            case 3: {
                final c0_2 coroutineScope = this.scope;
                final y7_2 viewState = this.viewState;
                final StateTask component = new StateTask(viewState, null, 17);
                f0_2.z(coroutineScope, null, component, 3);
                return Unit.INSTANCE;
            }
            case 4: {
                final c0_2 coroutineScope = this.scope;
                final y7_2 viewState = this.viewState;
                final StateTask component = new StateTask(viewState, null, 18);
                f0_2.z(coroutineScope, null, component, 3);
                return Unit.INSTANCE;
            }
            case 5: {
                final c0_2 coroutineScope = this.scope;
                final y7_2 viewState = this.viewState;
                final StateTask component = new StateTask(viewState, null, 19);
                f0_2.z(coroutineScope, null, component, 3);
                return Unit.INSTANCE;
            }
            // Any kind above 5, and any negative kind, ends here and launches task 20.
            default: {
                final c0_2 coroutineScope = this.scope;
                final y7_2 viewState = this.viewState;
                final StateTask component = new StateTask(viewState, null, 20);
                f0_2.z(coroutineScope, null, component, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
