/*
 * Stores every argument of OneDimensionalCodeWriter.AlignedBox so the call can be repeated with a
 * new Composer; invoke passes the fields back in constructor order and ignores its second
 * argument.
 */
package app.prize.ui;

import androidx.compose.runtime.Composer;

import app.textstyle.Direction;

import androidx.compose.ui.Modifier;

import app.ui6.OneDimensionalCodeWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshLambda implements Function2 {
    public final FetchRewardByIdContinuation callback;
    public final boolean visible;
    public final Direction modifier;
    public final boolean isEnabled;
    public final long size;
    public final float elevation;
    public final Modifier layout;
    public final int flags;

    public RefreshLambda(FetchRewardByIdContinuation fetchRewardByIdContinuation, boolean visible, Direction modifier, boolean isEnabled, long size, float elevation, Modifier fillMaxSize, int flags) {
        this.callback = fetchRewardByIdContinuation;
        this.visible = visible;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.size = size;
        this.elevation = elevation;
        this.layout = fillMaxSize;
        this.flags = flags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 0 of the stored flags marks the repeated call as forced, the same bit the
        // shouldExecute checks in this package read from changed & 1.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        OneDimensionalCodeWriter.AlignedBox(this.callback, this.visible, this.modifier, this.isEnabled, this.size, this.elevation, this.layout, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
