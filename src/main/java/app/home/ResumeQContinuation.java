package app.home;

/**
 * Resumption frame for DeepLinkViewModel.checkLoginStatus; each resume stores the result and
 * re-enters with this frame.
 */
public final class ResumeQContinuation extends eq.c_2 {
    public Object value;
    public int state;
    public final DeepLinkViewModel owner;

    public ResumeQContinuation(DeepLinkViewModel deepLinkViewModel, eq.c_2 continuation) {
        super(continuation);
        this.owner = deepLinkViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks the call as a resumption before re-entering checkLoginStatus.
        this.state |= Integer.MIN_VALUE;
        return this.owner.checkLoginStatus(this);
    }
}
