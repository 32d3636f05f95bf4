/*
 * Wraps a coroutine scope and a callback so that calling it starts a FetchRewardDetailContinuation
 * in that scope and returns Unit at once; the mode given at construction sets which integer the
 * continuation receives.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DeferredLaunch implements Function0 {
    public final Function0 block;
    public final int mode;
    public final CoroutineScope scope;

    public DeferredLaunch(CoroutineScope coroutineScope, Function0 function0, int n) {
        this.mode = n;
        this.scope = coroutineScope;
        this.block = function0;
    }

    @Override
    public final Object invoke() {
        // Mode 0 falls through the empty case to the launch after the switch and passes 1; every
        // other mode takes the default branch and passes 0.
        switch (this.mode) {
            default: {
                FetchRewardDetailContinuation coroutine = new FetchRewardDetailContinuation(this.block, null, 0);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        FetchRewardDetailContinuation coroutine = new FetchRewardDetailContinuation(this.block, null, 1);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
