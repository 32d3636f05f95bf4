/*
 * A suspension record for DeepLinkViewModel.refreshWithLoginStatus. Besides the result and resume
 * flag, it carries three typed slots, L$0 to L$2, which invokeSuspend does not touch.
 * invokeSuspend stores the result and calls refreshWithLoginStatus on the owner with null and this
 * continuation.
 */
package app.home;

import app.analytics2.CompetitionsList;

public final class ResumeMContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CompetitionsList L$0;
    public DeepLinkViewModel L$1;
    public ExternalCommandViewModelState L$2;
    public Object value;
    public int state;
    public final DeepLinkViewModel owner;

    public ResumeMContinuation(DeepLinkViewModel deepLinkViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = deepLinkViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks the call as a resumption before re-entering refreshWithLoginStatus.
        this.state |= Integer.MIN_VALUE;
        return DeepLinkViewModel.refreshWithLoginStatus(this.owner, null, this);
    }
}
