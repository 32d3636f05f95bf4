/*
 * Suspension state for AutoUpdateOwner.watchdogTick that keeps a label, a pending count and a
 * gr.a_2 reference. Each resume records the value, sets the top flag bit and calls watchdogTick
 * with this object.
 */
package app.dispatch;

public final class FResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final AutoUpdateOwner owner;
    public java.lang.Object result;
    public int resumeFlags;
    public int label;
    public int pendingCount;
    public gr.a_2 mutex;

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        resumeFlags |= 0x80000000;
        return owner.watchdogTick(this);
    }

    public FResumeState(AutoUpdateOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
