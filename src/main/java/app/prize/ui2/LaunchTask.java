/*
 * Binds a coroutine scope and a Material 3 SheetState into no-argument functions that start sheet
 * work without blocking the caller. The kind chosen at construction picks the StateTask code:
 * kinds 0 to 5 map to 13, 14, 15, 17, 18 and 19, and every other kind maps to 20, so no branch
 * passes 16. Each branch builds a fresh StateTask around the same sheet state, launches it in the
 * stored scope with the default context and start options, and returns Unit immediately. The
 * result of the launched coroutine is never observed here.
 */
package app.prize.ui2;

import app.di2.StateTask;

import androidx.compose.material3.SheetState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchTask implements Function0 {
    /**
     * Selects the StateTask code; any value outside 0 to 5, including negatives, falls to the
     * default branch and uses 20.
     */
    public final int kind;
    public final CoroutineScope scope;
    /**
     * The same sheet state is shared by every coroutine this instance starts.
     */
    public final SheetState viewState;

    /**
     * Argument order differs from field order: scope and sheet state come first, kind last.
     */
    public LaunchTask(final CoroutineScope coroutineScope, final SheetState viewState, final int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final CoroutineScope coroutineScope = this.scope;
                final SheetState viewState = this.viewState;
                // The null second argument and the code are handed to StateTask unchanged; only
                // the code differs between branches.
                final StateTask component = new StateTask(viewState, null, 13);
                // A new StateTask and a new coroutine are created on every call, so two quick
                // calls start two independent coroutines on the same sheet state.
                BuildersKt.launch$default(coroutineScope, null, null, component, 3, null);
                return Unit.INSTANCE;
            }
            case 1: {
                final CoroutineScope coroutineScope = this.scope;
                final SheetState viewState = this.viewState;
                final StateTask component = new StateTask(viewState, null, 14);
                BuildersKt.launch$default(coroutineScope, null, null, component, 3, null);
                return Unit.INSTANCE;
            }
            case 2: {
                final CoroutineScope coroutineScope = this.scope;
                final SheetState viewState = this.viewState;
                final StateTask component = new StateTask(viewState, null, 15);
                BuildersKt.launch$default(coroutineScope, null, null, component, 3, null);
                return Unit.INSTANCE;
            }
            case 3: {
                final CoroutineScope coroutineScope = this.scope;
                final SheetState viewState = this.viewState;
                final StateTask component = new StateTask(viewState, null, 17);
                BuildersKt.launch$default(coroutineScope, null, null, component, 3, null);
                return Unit.INSTANCE;
            }
            case 4: {
                final CoroutineScope coroutineScope = this.scope;
                final SheetState viewState = this.viewState;
                final StateTask component = new StateTask(viewState, null, 18);
                BuildersKt.launch$default(coroutineScope, null, null, component, 3, null);
                return Unit.INSTANCE;
            }
            case 5: {
                final CoroutineScope coroutineScope = this.scope;
                final SheetState viewState = this.viewState;
                final StateTask component = new StateTask(viewState, null, 19);
                BuildersKt.launch$default(coroutineScope, null, null, component, 3, null);
                return Unit.INSTANCE;
            }
            default: {
                final CoroutineScope coroutineScope = this.scope;
                final SheetState viewState = this.viewState;
                final StateTask component = new StateTask(viewState, null, 20);
                BuildersKt.launch$default(coroutineScope, null, null, component, 3, null);
                return Unit.INSTANCE;
            }
        }
    }
}
