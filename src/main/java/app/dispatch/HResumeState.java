/*
 * Suspension state for AutoUpdateOwner.retryNow that keeps a label, a pending count and a gr.a_2
 * reference. Each resume records the value, sets the top flag bit and calls retryNow with this
 * object.
 */
package app.dispatch;

public final class HResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final AutoUpdateOwner owner;
    public java.lang.Object result;
    public int resumeFlags;
    public int label;
    public gr.a_2 mutex;
    public int pendingCount;

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        resumeFlags |= 0x80000000;
        return owner.retryNow(this);
    }

    public HResumeState(AutoUpdateOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
