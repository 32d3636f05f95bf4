/*
 * Re-invokes a badged-label composable with a captured label and two nullable counts when called
 * with a Composer, choosing between two variants by the stored index.
 */
package app.founder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionalTextLambda implements Function2 {
    public final String $label;
    /**
     * Nullable; a null badge or max count reaches the composable unchanged, with no check in this
     * class.
     */
    public final Integer $badgeCount;
    public final Integer $maxCount;
    public final int $field;

    public OptionalTextLambda(String label, int flag, int index, Integer badgeCount, Integer maxCount) {
        this.$field = index;
        this.$badgeCount = badgeCount;
        this.$maxCount = maxCount;
        this.$label = label;
    }

    @Override
    public final Object invoke(Object $composer, Object $flags) {
        androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) $composer;
        int $flags2;
        // Index 0 calls badgedLabelDefault and any other index badgedLabel, both with the order
        // count, max, label and changed flags from the constant 1.
        switch (this.$field) {
            case 0:
                $flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BlackFridayPassComponents.badgedLabelDefault(this.$badgeCount, this.$maxCount, this.$label, $composer2, $flags2);
                return Unit.INSTANCE;
            default:
                $flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BlackFridayPassComponents.badgedLabel(this.$badgeCount, this.$maxCount, this.$label, $composer2, $flags2);
                return Unit.INSTANCE;
        }
    }
}
