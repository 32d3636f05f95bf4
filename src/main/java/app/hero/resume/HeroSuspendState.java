/*
 * Holds the suspension state for the static HeroFlow.resumeHero, carrying an endpoint key plus the
 * same transport, request, source, index and value fields as the row state. On resume it stores
 * the delivered result, sets the sign bit of label and calls resumeHero with the owning flow as
 * its first argument and itself last.
 */
package app.hero.resume;

import continuations.BaseContinuation;

import app.fetch.EndpointKey;

import app.request.ImageRequest;
import request.ImageSource;

import transport.TransportConfig;
import transport.TransportState;

public final class HeroSuspendState extends BaseContinuation {
    /**
     * Low bits select the point at which resumeHero continues.
     */
    public int label;
    public HeroFlow flow;
    public EndpointKey endpointKey;
    public TransportConfig config;
    public ImageRequest request;
    public Object value;
    public ImageSource source;
    public TransportState state;
    public int index;
    public Object result;
    public final HeroFlow owner;

    public HeroSuspendState(HeroFlow heroFlow, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = heroFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Six null placeholders follow the owner; the live values are in this object's fields.
        return HeroFlow.resumeHero(this.owner, null, null, null, null, null, null, this);
    }
}
