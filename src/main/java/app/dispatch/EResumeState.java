/*
 * Suspension state for AutoUpdateOwner.parkForRetry. On resume it stores the value, sets the top
 * bit of resumeFlags and re-enters parkForRetry with null for both leading arguments and this
 * object.
 */
package app.dispatch;

public final class EResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final AutoUpdateOwner owner;
    public java.lang.Object result;
    public int resumeFlags;

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        resumeFlags |= 0x80000000;
        return owner.parkForRetry(null, null, this);
    }

    public EResumeState(AutoUpdateOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
