/*
 * Resumption frame for WebUrlHandler.loadRewardEligibility. invokeSuspend saves the resumed value,
 * sets the top bit of state and calls the method again with this frame.
 */
package app.reward.webview;

public final class MContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final WebUrlHandler owner;

    public MContinuation(WebUrlHandler owner, kotlin.coroutines.Continuation source) {
        super(source);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.state |= Integer.MIN_VALUE;
        return owner.loadRewardEligibility(this);
    }
}
