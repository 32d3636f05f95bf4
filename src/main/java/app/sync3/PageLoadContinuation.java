/*
 * Resumption object for BlacklistUrlChecker.checkBlacklistUrl: invokeSuspend keeps the delivered
 * value in result and calls checkBlacklistUrl again with this object, whose label tells it where
 * to continue.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLoadContinuation extends ContinuationImpl {
    public String L$0;
    public BlacklistUrlChecker L$1;
    public BlacklistUrlChecker L$2;
    public int label;
    public final BlacklistUrlChecker owner;
    public Object result;

    public PageLoadContinuation(BlacklistUrlChecker blacklistUrlChecker, Continuation continuation) {
        super(continuation);
        this.owner = blacklistUrlChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed for the suspend function's state machine
        this.label |= 0x80000000;
        // The casts fix the argument types to String and Continuation for this call.
        return this.owner.checkBlacklistUrl((String) null, (Continuation) this);
    }
}
