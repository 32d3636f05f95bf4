/*
 * Resumption frame for WebUrlHandler.handleUrlNavigation. The screen, key, flag and callback
 * fields carry that method's values across a suspension.
 */
package app.reward.webview;

import kotlin.jvm.functions.Function1;

import app.navigation3.AppScreen;

public final class PContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AppScreen source;
    public String key;
    public boolean flag;
    public Function1 callback;
    public Object result;
    public int state;
    public final WebUrlHandler owner;

    public PContinuation(WebUrlHandler owner, kotlin.coroutines.Continuation source) {
        super(source);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.state |= Integer.MIN_VALUE;
        // The method is re-entered with null, false and null as arguments. The values it needs
        // after resuming must therefore already be stored in this frame's fields.
        return owner.handleUrlNavigation(null, false, null, this);
    }
}
