/*
 * Re-invokes a strapline composable with a captured visibility flag and StraplineTexts when called
 * with a Composer, the composable fixed by the stored index.
 */
package app.founder;

import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StraplineVisibilityLambda implements Function2 {
    public final int $field;
    public final StraplineTexts $texts;
    /**
     * Passed through as the first argument in both branches; this class does not act on it itself.
     */
    public final boolean $visible;

    public StraplineVisibilityLambda(boolean visible, StraplineTexts texts, int flag, int index) {
        this.$field = index;
        this.$visible = visible;
        this.$texts = texts;
    }

    @Override
    public final Object invoke(Object $composer, Object $flags) {
        androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) $composer;
        int $flags2;
        // Index 0 calls showPrizeStraplines and any other index PrizeStraplineSection; both get
        // the same visibility, texts and changed flags computed from the constant 1.
        switch (this.$field) {
            case 0:
                $flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BlackFridayPassComponents.showPrizeStraplines(this.$visible, this.$texts, $composer2, $flags2);
                return Unit.INSTANCE;
            default:
                $flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BlackFridayPassComponents.PrizeStraplineSection(this.$visible, this.$texts, $composer2, $flags2);
                return Unit.INSTANCE;
        }
    }
}
