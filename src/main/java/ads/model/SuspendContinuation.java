/*
 * Kotlin coroutine continuation that holds the suspended state of AdBannerRepository.loadBanners:
 * its resume label, the last result and three ints kept across suspension. When resumed,
 * invokeSuspend re-enters loadBanners with this object so the call continues from its saved label.
 */
package ads.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final AdBannerRepository owner;
    public Object result;
    public int firstSavedInt;
    public int secondSavedInt;
    public int thirdSavedInt;
    public int label;

    public SuspendContinuation(AdBannerRepository adBannerRepository, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = adBannerRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks that the call resumes a suspended run.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBanners(0, this);
    }
}
