/*
 * Holds the suspension state for HeroFlow.resumeRows: the flow, transport config and state, image
 * request and source, a loop index and a value kept across suspensions. Resuming stores the
 * delivered result and re-enters resumeRows with this object, and the sign bit of label marks it
 * as resumed.
 */
package app.hero.resume;

import continuations.BaseContinuation;

import app.request.ImageRequest;
import request.ImageSource;

import transport.TransportConfig;
import transport.TransportState;

public final class HeroRowSuspendState extends BaseContinuation {
    public HeroFlow flow;
    public TransportConfig config;
    public ImageRequest request;
    public Object value;
    public ImageSource source;
    public TransportState state;
    /**
     * Loop position saved across a suspension.
     */
    public int index;
    public Object result;
    public int label;
    public final HeroFlow owner;

    public HeroRowSuspendState(HeroFlow heroFlow, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = heroFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The five nulls stand in for arguments; their values come back out of this object's
        // fields.
        return this.owner.resumeRows(null, null, null, null, null, this);
    }
}
