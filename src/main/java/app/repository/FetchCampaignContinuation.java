/*
 * Keeps PassCampaignFetcher.fetchCampaign's ApiResult and label across a suspension and re-enters
 * fetchCampaign with itself on resume.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.result.ApiResult;

public final class FetchCampaignContinuation extends ContinuationImpl {

    /**
     * Stores an ApiResult obtained before the suspension so that the resumed call can still read
     * it.
     */
    public ApiResult apiResult;
    public Object result;
    public int label;
    public final PassCampaignFetcher owner;

    public FetchCampaignContinuation(PassCampaignFetcher owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flagging the top bit of label lets fetchCampaign tell that it has been handed a resumed
        // frame, not a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCampaign(null, this);
    }
}
