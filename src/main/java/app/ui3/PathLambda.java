/*
 * Re-runs HorizontalItemRow with a point list, two start coordinates, a Modifier and a composable
 * lambda captured at construction.
 */
package app.ui3;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PathLambda implements Function2 {
    public final ArrayList points;
    public final float startX;
    public final float startY;
    /**
     * navigator holds the Modifier and modifier holds the ComposableLambda. Both are passed in
     * that order after startY.
     */
    public final androidx.compose.ui.Modifier navigator;
    public final androidx.compose.runtime.internal.ComposableLambda modifier;

    public PathLambda(ArrayList points, float startX, float startY, androidx.compose.ui.Modifier navigator, androidx.compose.runtime.internal.ComposableLambda modifier, int changed) {
        this.points = points;
        this.startX = startX;
        this.startY = startY;
        this.navigator = navigator;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        // The changed parameter is not stored, so the mask is the fixed 24577 on every call.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
        CompetitionScreensKt.HorizontalItemRow(this.points, this.startX, this.startY, this.navigator, this.modifier,
                composer, changedFlags);
        return Unit.INSTANCE;
    }
}
