/*
 * Captures a modifier and an int, and when invoked with a composer it restarts one of three
 * composables. Each constructor sets kind to a constant, so the constructor a caller picks decides
 * the target: the (int, modifier, int) form gives 0 and RewardIcon, the (modifier, int) form gives
 * 1 and Box, and the (modifier, int, int) form gives 2 and DecorationDefaults.Decoration. The int
 * passed to invoke is only checked, not used as the mask.
 */
package app.rewards2;

import ui.compose.DecorationDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambdas for composables taking a modifier and an int; kind selects the target.
public final class IconLambda implements Function2 {

    public final int kind;

    public final androidx.compose.ui.Modifier modifier;

    public final int resId;

    public IconLambda(int resId, androidx.compose.ui.Modifier modifier, int unused) {
        this.kind = 0;
        this.resId = resId;
        this.modifier = modifier;
    }

    public IconLambda(androidx.compose.ui.Modifier modifier, int resId) {
        this.kind = 1;
        this.modifier = modifier;
        this.resId = resId;
    }

    public IconLambda(androidx.compose.ui.Modifier modifier, int unused, int resId) {
        this.kind = 2;
        this.modifier = modifier;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        switch (kind) {
            case 0: {
                // Kinds 0 and 2 pass the captured int as a normal argument together with a fixed
                // changed mask of 1.
                flags.getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PassRewardsComposablesKt.RewardIcon(this.resId, changed, this.modifier, composer);
                return Unit.INSTANCE;
            }
            case 1: {
                flags.intValue();
                // Unlike the other branches, kind 1 uses the captured int as the changed mask for
                // Box, with bit 0 forced on: a stored 4 becomes 5, and a stored 0 becomes 1.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.resId | 1);
                androidx.compose.foundation.layout.BoxKt.Box(this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default:
                flags.getClass();
                DecorationDefaults.Decoration(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.resId, this.modifier, composer);
                return Unit.INSTANCE;
        }
    }
}
