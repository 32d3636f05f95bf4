package app.ui3;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes HorizontalItemRow. points is stored as passed, so later changes the caller makes to
 * that list show up on the next invoke.
 */
public final class PathLambda implements Function2 {
    public final ArrayList points;
    public final float startX;
    public final float startY;
    public final b2.t_2 navigator;
    public final u1.c_2 modifier;

    public PathLambda(ArrayList points, float startX, float startY, b2.t_2 navigator, u1.c_2 modifier, int changed) {
        this.points = points;
        this.startX = startX;
        this.startY = startY;
        this.navigator = navigator;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        k1.m composer = (k1.m) p1;
        ((Number) p2).intValue();
        // This is a fixed value, because the constructor's changed argument is not kept.
        int changedFlags = k1.g_2.J(24577);
        CompetitionScreensKt.HorizontalItemRow(this.points, this.startX, this.startY, this.navigator, this.modifier,
                composer, changedFlags);
        return Unit.INSTANCE;
    }
}
