/*
 * Continuation frame for CheckoutState.process. It stores the resumed result and re-enters
 * process, passing itself.
 */
package webview;

public final class SuspendContinuation extends eq.c_2 {
    public Object result;

    public int label;

    public final CheckoutState owner;

    public SuspendContinuation(CheckoutState owner, eq.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and leaves the lower bits unchanged before re-entering
        // process.
        this.label |= -2147483648;
        return this.owner.process(null, this);
    }
}
