/*
 * Runnable that hands its stored CompletionListener to one of two static DefaultPushInternal
 * methods, chosen by the action code.
 */
package push;

import com.zenvoto.core.api.result.CompletionListener;
import com.zenvoto.mobileengage.push.DefaultPushInternal;

public final class PushCompletionTask implements Runnable {

    public final int action;
    public final CompletionListener listener;

    @Override
    public final void run() {
        // Action 0 calls c; every other value, for example 1 or -1, calls b.
        switch(this.action)
        {
            case 0:
                DefaultPushInternal.c(this.listener);
                break;
            default:
                DefaultPushInternal.b(this.listener);
                break;
        }
    }

    /**
     * The listener comes first and the action code second, the reverse of the field order.
     */
    public PushCompletionTask(CompletionListener completionlistener, int i)
    {
        action = i;
        listener = completionlistener;
    }
}
