/*
 * Reruns rewardAction for variant 0, or rewardToggle for any other variant, with the text, enabled
 * flag and click callback captured at construction.
 */
package app.rewards2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class TextLambda implements Function2 {
    public final int variant;
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * The changed argument is not kept; both branches pass updateChangedFlags(1). Parameter order
     * differs from field order: text comes before onClick, and enabled is last.
     */
    public TextLambda(int changed, int variant, String text, Function0 onClick, boolean enabled) {
        this.variant = variant;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        // o1 is cast to Integer only as a check: a null or non-Integer value throws, and the value
        // itself is unused.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (variant) {
            case 0:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    RewardComposables.rewardAction(text, this.enabled, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    RewardComposables.rewardToggle(text, this.enabled, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
