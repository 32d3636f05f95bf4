/*
 * Reruns one of three reward composables with the RewardParams and click callback captured at
 * construction. Variant 0 runs the card, 1 the banner, and any other value the details view. The
 * Integer mask given to invoke is cast and ignored, and the constructor's changed is not stored,
 * so every call passes updateChangedFlags(1).
 */
package app.rewards2;

import com.melrorel.domain.entities.passreward.RewardParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class RewardLambda implements Function2 {
    public final int variant;
    public final RewardParams params;
    public final Function0 onClick;

    /**
     * The changed argument is dropped; only params, onClick and variant are kept.
     */
    public RewardLambda(RewardParams params, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.params = params;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        // o1 must be a non-null Integer, since the cast below throws otherwise, even though its
        // value is never used.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (variant) {
            case 0:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    RewardComposables.rewardCard(params, this.onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    RewardComposables.rewardBanner(params, this.onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            // Every variant other than 0 and 1 ends up here, negatives included.
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    RewardComposables.rewardDetails(params, this.onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
