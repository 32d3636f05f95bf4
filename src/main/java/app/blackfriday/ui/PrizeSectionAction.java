/*
 * Adapts a leaderboard state and its view model into a two-argument composable callback. Based on
 * kind, it renders one of four leaderboard composables, always passing the same state, view model
 * and changed flags built from 73.
 */
package app.blackfriday.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import blackfriday.BFLeaderboardState;
import blackfriday.BFLeaderboardViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PrizeSectionAction implements Function2 {
    public final int kind;
    public final BFLeaderboardState state;
    public final BFLeaderboardViewModel viewModel;

    /**
     * The third argument is not stored; only kind, state and view model are kept.
     */
    public PrizeSectionAction(BFLeaderboardState bFLeaderboardState, BFLeaderboardViewModel bFLeaderboardViewModel, int ignored, int kind) {
        this.kind = kind;
        this.state = bFLeaderboardState;
        this.viewModel = bFLeaderboardViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        switch (this.kind) {
            case 0:
                // Kind 0 draws the leaderboard state view; 1, 2 and any other value select the
                // competition list, the background and the main content.
                LeaderboardScreensKt.LeaderboardState(state, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(73));
                return Unit.INSTANCE;
            case 1:
                LeaderboardScreensKt.CompetitionList(state, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(73));
                return Unit.INSTANCE;
            case 2:
                LeaderboardScreensKt.LeaderboardBackground(state, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(73));
                return Unit.INSTANCE;
            default:
                LeaderboardScreensKt.ShowMainContent(state, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(73));
                return Unit.INSTANCE;
        }
    }
}
