/*
 * Suspension state for AutoUpdateOwner.startSession. On resume it stores the value, sets the top
 * bit of resumeFlags and re-enters startSession with null as the first argument and this object.
 */
package app.dispatch;

public final class IResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final AutoUpdateOwner owner;
    public java.lang.Object result;
    public int resumeFlags;

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        resumeFlags |= 0x80000000;
        return owner.startSession(null, this);
    }

    public IResumeState(AutoUpdateOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
