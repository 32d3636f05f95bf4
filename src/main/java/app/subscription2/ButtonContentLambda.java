/*
 * Adapts one of two composable calls to the two-argument content shape, where the first argument
 * is the composer and the second an integer. The constructor used decides which call runs. The one
 * that takes the modifier first renders the top bar with title, and the one that takes the title
 * first renders the past-due tab.
 */
package app.subscription2;

import app.ui.compose.UiComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final boolean enabled;
    public final Function0 onClick;

    public ButtonContentLambda(androidx.compose.ui.Modifier modifier, String title, boolean enabled, Function0 onClick, int changed) {
        kind = 1;
        this.modifier = modifier;
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    public ButtonContentLambda(String title, boolean enabled, Function0 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        kind = 0;
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                CompetitionStatsUi.pastDueTab(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((int) 1), modifier, title, composer, onClick, enabled);
                return Unit.INSTANCE;
            default:
                composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                UiComposables.TopBarWithTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((int) 1), modifier, title, composer, onClick, enabled);
                return Unit.INSTANCE;
        }
    }
}
