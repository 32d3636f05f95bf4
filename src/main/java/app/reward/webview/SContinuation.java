/*
 * Resumption frame for WebUrlHandler.isUrlAllowed. It records the resumed value, sets the top bit
 * of state and calls isUrlAllowed again with itself.
 */
package app.reward.webview;

public final class SContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final WebUrlHandler owner;

    public SContinuation(WebUrlHandler owner, kotlin.coroutines.Continuation source) {
        super(source);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.state |= Integer.MIN_VALUE;
        return owner.isUrlAllowed(this);
    }
}
