package ads.model;

import app.coroutine.BaseContinuation;

/**
 * Holds the state loadBanners keeps between suspensions. The label records the point where
 * execution resumes.
 */
public final class SuspendContinuation extends BaseContinuation {
    public final AdBannerRepository owner;
    public Object result;
    public int firstSavedInt;
    public int secondSavedInt;
    public int thirdSavedInt;
    public int label;

    public SuspendContinuation(AdBannerRepository adBannerRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = adBannerRepository;
    }

    @Override // app.coroutine.BaseContinuation
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks that the call resumes a suspended run.
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadBanners with this object so the run continues from the saved label.
        return this.owner.loadBanners(0, this);
    }
}
