/*
 * Suspension state for AutoUpdateOwner.clearDownloads, keeping a label and a gr.a_2 reference.
 * Each resume stores the value, sets the top flag bit and calls clearDownloads again with this
 * object.
 */
package app.dispatch;

public final class GResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final AutoUpdateOwner owner;
    public java.lang.Object result;
    public int resumeFlags;
    public int label;
    public gr.a_2 mutex;

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        resumeFlags |= 0x80000000;
        return owner.clearDownloads(this);
    }

    public GResumeState(AutoUpdateOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
