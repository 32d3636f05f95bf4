package app.dispatch;

import app.session.UpdateSessionHolder;

/**
 * Saved state for UpdateChecker.runUpdateCheck. The session and delay are kept here across a
 * suspension.
 */
public final class TickResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public UpdateSessionHolder session;
    public java.lang.Object result;
    public int resumeFlags;
    public long delayMillis;

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        resumeFlags |= 0x80000000;
        // Re-enters the check on the object instance with null and 0L and this state.
        return UpdateChecker.INSTANCE.runUpdateCheck(null, 0L, this);
    }

    public TickResumeState(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
