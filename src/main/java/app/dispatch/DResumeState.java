/*
 * Suspension state for AutoUpdateOwner.scheduleIfReady, keeping a label, a gr.a_2 reference and
 * the resume value. Each resume stores the value, sets the top flag bit and calls scheduleIfReady
 * again with this object.
 */
package app.dispatch;

public final class DResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final AutoUpdateOwner owner;
    public java.lang.Object result;
    public int resumeFlags;
    public int label;
    public gr.a_2 mutex;

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        resumeFlags |= 0x80000000;
        return owner.scheduleIfReady(this);
    }

    public DResumeState(AutoUpdateOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
