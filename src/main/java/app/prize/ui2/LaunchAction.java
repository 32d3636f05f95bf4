/*
 * Packages a coroutine launch as a no-argument function: invoke builds a suspend block from the
 * stored scope, target and value, starts it with BuildersKt.launch$default and returns Unit
 * without waiting for it. The mask 3 passed to launch$default leaves context and start mode at
 * their defaults, so the block runs in the scope's own context and is scheduled at once. The kind
 * fixed at construction picks the block: PageScrollAction for 0 and 1, CoroutineTask for any other
 * value.
 */
package app.prize.ui2;

import app.actions.PageScrollAction;

import app.ui.CoroutineTask;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final PagerState target;
    /**
     * Integer forwarded unchanged as the second argument of whichever block is built.
     */
    public final int value;

    public LaunchAction(final CoroutineScope coroutineScope, final PagerState pagerState, final int value, final int kind) {
        this.scope = coroutineScope;
        this.target = pagerState;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final CoroutineScope coroutineScope = this.scope;
                final PagerState state = this.target;
                final int i = this.value;
                // Kinds 0 and 1 differ only in the last PageScrollAction argument, 3 here and 7 in
                // the next branch.
                final PageScrollAction action = new PageScrollAction(state, i, null, 3);
                BuildersKt.launch$default(coroutineScope, null, null, action, 3, null);
                return Unit.INSTANCE;
            }
            case 1: {
                final CoroutineScope coroutineScope = this.scope;
                final PagerState state = this.target;
                final int i = this.value;
                final PageScrollAction action = new PageScrollAction(state, i, null, 7);
                BuildersKt.launch$default(coroutineScope, null, null, action, 3, null);
                return Unit.INSTANCE;
            }
            default: {
                final CoroutineScope coroutineScope = this.scope;
                // The default kind reinterprets target as m0.c_2 and runs a CoroutineTask; the
                // cast throws ClassCastException if the stored object is not of that type.
                final m0.c_2 state = (m0.c_2) this.target;
                final int i = this.value;
                final CoroutineTask task = new CoroutineTask(state, i, null, 3);
                BuildersKt.launch$default(coroutineScope, null, null, task, 3, null);
                return Unit.INSTANCE;
            }
        }
    }
}
