/*
 * Stores the arguments of one CompetitionStatsUi.drawBadgeContent call and replays them when
 * Compose invokes it with a Composer. Each replay passes updateChangedFlags(7) instead of the
 * caller's int.
 */
package app.subscription2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final String title;
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final int count;
    public final int width;
    public final int iconResId;
    public final int height;

    /**
     * Each field is filled from its matching parameter position: i3 goes to height and i4 goes to
     * iconResId. The eighth argument, i5, is not stored.
     */
    public ContentLambda(androidx.compose.ui.Modifier modifier2, int i, String str, int i2, int i3, String str2, int i4, int i5) {
        this.modifier = modifier2;
        this.count = i;
        this.title = str;
        this.width = i2;
        this.height = i3;
        this.label = str2;
        this.iconResId = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        // The arguments go out in the same order the constructor received them.
        CompetitionStatsUi.drawBadgeContent(this.modifier, this.count, this.title, this.width, this.height, this.label, this.iconResId, composer, changed);
        return Unit.INSTANCE;
    }
}
