/*
 * Holds a modifier and two strings, and when Compose calls invoke with a composer and an int, it
 * re-runs one composable chosen by kind: 0 runs RewardMessage, 1 runs TitledMessage and any other
 * value runs InfoBlock. Each target gets the same three captured values, and only the constant
 * changed mask differs (55, 433 or 1).
 */
package app.rewards2;

import app.ui.compose.DreamCarUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambdas for composables taking a modifier, a title and a message.
public final class ActionLambda implements Function2 {

    public final int kind;
    public final androidx.compose.ui.Modifier modifier;

    public final String title;
    public final String message;

    /**
     * The first int is ignored and kind comes from the second argument, so a caller that swaps
     * them selects a different composable.
     */
    public ActionLambda(int unused, int kind, androidx.compose.ui.Modifier modifier, String title, String message) {
        this.kind = kind;
        this.modifier = modifier;
        this.title = title;
        this.message = message;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) flagsArg).getClass();
        switch (kind) {
            case 0:
                PassRewardsComposablesKt.RewardMessage(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55), this.modifier, this.title, this.message, composer);
                return Unit.INSTANCE;
            case 1:
                PassSections.TitledMessage(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433), this.modifier, this.title, this.message, composer);
                return Unit.INSTANCE;
            default:
                DreamCarUiKt.InfoBlock(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.modifier, this.title, this.message, composer);
                return Unit.INSTANCE;
        }
    }
}
