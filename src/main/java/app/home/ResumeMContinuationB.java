/*
 * A suspension record for HomeViewModel.loadCompetitions with slots L$0 to L$5 and I$0, including
 * two MainViewModelState slots, none of which invokeSuspend sets. On resume it only stores the
 * result in value and calls loadCompetitions on the owner with null and this continuation.
 */
package app.home;

import app.analytics2.CompetitionsList;

public final class ResumeMContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CompetitionsList L$0;
    public Object L$1;
    public gr.a_2 L$2;
    public MainViewModelState L$3;
    public MainViewModelState L$4;
    public HomeViewModel L$5;
    public int I$0;
    public Object value;
    public int state;
    public final HomeViewModel owner;

    public ResumeMContinuationB(HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks the call as a resumption before re-entering loadCompetitions.
        this.state |= Integer.MIN_VALUE;
        return HomeViewModel.loadCompetitions(this.owner, null, this);
    }
}
