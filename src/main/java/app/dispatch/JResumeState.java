/*
 * Suspension state for AutoUpdateOwner.reconcile that keeps a gr.a_2 reference, a label, a pending
 * count and an UpdateDirective across suspension. Each resume stores the value, sets the top flag
 * bit and calls reconcile with null and this object.
 */
package app.dispatch;

public final class JResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final AutoUpdateOwner owner;
    public java.lang.Object result;
    public int resumeFlags;
    public gr.a_2 mutex;
    public int label;
    public int pendingCount;
    public com.telmerix.corelib.autoupdate.domain.models.UpdateDirective directive;

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        resumeFlags |= 0x80000000;
        return owner.reconcile(null, this);
    }

    public JResumeState(AutoUpdateOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
