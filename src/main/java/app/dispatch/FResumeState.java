package app.dispatch;

/**
 * Saved state for owner.watchdogTick, holding the mutex, label and pending count across
 * suspensions.
 */
public final class FResumeState extends eq.c_2 {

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
        // Sets the resume flag first and then re-enters watchdogTick with this state.
        return owner.watchdogTick(this);
    }

    public FResumeState(AutoUpdateOwner owner, eq.c_2 completion) {
        this.owner = owner;
        super(completion);
    }
}
