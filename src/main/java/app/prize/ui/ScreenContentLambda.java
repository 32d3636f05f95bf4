/*
 * Content lambda that provides config through AllPrizesTitle.local and, inside that provider,
 * composes a kind 0 ComposeLambda built from prizeId, enabled, state and onClick. The inner lambda
 * is wrapped with rememberComposableLambda, so it is remembered in the composition under a fixed
 * key.
 */
package app.prize.ui;

import app.layout.AllPrizesTitle;
import app.layout.CompetitionPrizesState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final CompetitionPrizesState config;
    /**
     * Passed to ComposeLambda as its packed size, so the sentinel value selects the unsized
     * banner.
     */
    public final long prizeId;
    public final boolean enabled;
    public final Modifier state;
    public final FetchRewardByIdContinuation onClick;

    public ScreenContentLambda(CompetitionPrizesState competitionPrizesState, long prizeId, boolean enabled, Modifier alignBox, FetchRewardByIdContinuation fetchRewardByIdContinuation) {
        this.config = competitionPrizesState;
        this.prizeId = prizeId;
        this.enabled = enabled;
        this.state = alignBox;
        this.onClick = fetchRewardByIdContinuation;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips when the low two changed bits equal 2 and bit 0 is clear; skipToGroupEnd must then
        // be called in place of the body.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldRun, forced)) {
            CompositionLocalKt.CompositionLocalProvider(AllPrizesTitle.local.provides(this.config), ComposableLambdaKt.rememberComposableLambda(1260045569, true, new ComposeLambda(this.prizeId, this.enabled, this.state, this.onClick), composer, 54), composer, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
