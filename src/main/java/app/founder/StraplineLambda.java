/*
 * Re-invokes one of two strapline composables for the captured StraplineTexts when called with a
 * Composer, picked by the stored index.
 */
package app.founder;

import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StraplineLambda implements Function2 {
    public final StraplineTexts $texts;
    public final int $field;

    public StraplineLambda(StraplineTexts texts, int flag, int index) {
        this.$field = index;
        this.$texts = texts;
    }

    @Override
    public final Object invoke(Object $composer, Object $flags) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) $composer;
        int $flags2;
        // Index 0 renders the compact layout with changed flags from the constant 1; any other
        // index renders the grid layout, whose flags come from 7 instead.
        switch (this.$field) {
            case 0:
                $flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BlackFridayPassComponents.showPrizeStraplineCompact(this.$texts, $composer2, $flags2);
                return Unit.INSTANCE;
            default:
                $flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                BlackFridayPassComponents.showPrizeStraplineGrid(this.$texts, $composer2, $flags2);
                return Unit.INSTANCE;
        }
    }
}
