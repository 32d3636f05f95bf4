/*
 * Holds a CompetitionScreenConfig and renders one of two composables for it when invoked with a
 * Compose Composer; the index stored at construction picks which one.
 */
package app.founder;

import app.config3.CompetitionScreenConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import screen.CompetitionScreenHost;

public final class DialogLambda implements Function2 {
    public final int $field;
    public final CompetitionScreenConfig $screenConfig;

    public DialogLambda(CompetitionScreenConfig screenConfig, int flag, int index) {
        this.$field = index;
        this.$screenConfig = screenConfig;
    }

    @Override
    public final Object invoke(Object $composer, Object $flags) {
        // The first argument must be a Composer; anything else makes this cast throw
        // ClassCastException.
        androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) $composer;
        int $flags2;
        // Index 0 renders PrizeCategoryTitle and any other index renders
        // CompetitionScreenHost.Content, both with the same config and a changed-flags value
        // computed from the constant 9.
        switch (this.$field) {
            case 0:
                $flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
                BlackFridayPassComponents.PrizeCategoryTitle(this.$screenConfig, $composer2, $flags2);
                return Unit.INSTANCE;
            default:
                $flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
                CompetitionScreenHost.Content(this.$screenConfig, $composer2, $flags2);
                return Unit.INSTANCE;
        }
    }
}
