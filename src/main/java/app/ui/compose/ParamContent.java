/*
 * Replays a HomeScreensKt.HeaderActions call with the modifier, enabled flag, title, line limits
 * and ScreenArgs fixed at construction. invoke unboxes and discards the incoming Integer and
 * passes the stored mask instead.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamContent implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String title;
    public final int minLines;
    public final int maxLines;
    /**
     * Bundles the HomeViewModel, AppInitializer and ScreenConfig so that HeaderActions receives
     * them as one argument.
     */
    public final ScreenArgs config;
    public final int changed;

    public ParamContent(Modifier modifier, boolean enabled, String title, int minLines, int maxLines, ScreenArgs screenArgs, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.title = title;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.config = screenArgs;
        this.changed = changed;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // The lowest bit is forced on before normalizing; for example, changed 2 is sent as
        // updateChangedFlags(3).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeScreensKt.HeaderActions(this.modifier, this.enabled, this.title, this.minLines, this.maxLines, this.config, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
