/*
 * Holds a title, modifier and click callback; when invoked with a Composer, it draws one of three
 * composables chosen by mode, so a single class can act as the recompose lambda for several cards
 * and buttons.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.founder.BlackFridayPassComponents;
import app.ui3.CompetitionScreensKt;
import androidx.compose.ui.Modifier;

public final class DispatchAction implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String title;

    /**
     * Always sets mode to 1, so every instance built here renders
     * CompetitionScreensKt.ActionButton.
     */
    public DispatchAction(Function0 function0, String str, Modifier modifier, int i) {
        this.mode = 1;
        this.title = str;
        this.modifier = modifier;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Composer and the second is not read; each branch passes
        // updateChangedFlags(1) as the changed-flags value and returns Unit.
        switch (this.mode) {
            case 0:
                RewardsDialogs.RewardCard(RecomposeScopeImplKt.updateChangedFlags(1), this.modifier, this.title, (Composer) obj, this.onClick);
                return Unit.INSTANCE;
            case 1:
                CompetitionScreensKt.ActionButton(RecomposeScopeImplKt.updateChangedFlags(1), this.modifier, this.title, (Composer) obj, this.onClick);
                return Unit.INSTANCE;
            default:
                BlackFridayPassComponents.BlackFridayEntryCard(RecomposeScopeImplKt.updateChangedFlags(1), this.modifier, this.title, (Composer) obj, this.onClick);
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode comes from the second argument: 0 selects RewardCard, 1 ActionButton, and any other
     * value BlackFridayEntryCard.
     */
    public DispatchAction(int i, int i1, Modifier modifier, String str, Function0 function0) {
        this.mode = i1;
        this.modifier = modifier;
        this.title = str;
        this.onClick = function0;
    }
}
