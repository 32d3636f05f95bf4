/*
 * Resumes CompetitionDataSource.fetchCompetitions: invokeSuspend stores the resumed value in
 * result, marks state and re-enters fetchCompetitions with itself, returning whatever that call
 * returns.
 */
package app.competitions;

public final class DailyTotalsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int cachedState;
    public Object result;
    public gr.a_2 savedMutex;
    public final CompetitionDataSource dataSource;
    public int state;

    public DailyTotalsContinuation(CompetitionDataSource competitionDataSource, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.dataSource = competitionDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set here; the lower bits of state are kept.
        this.state |= Integer.MIN_VALUE;
        return this.dataSource.fetchCompetitions(this);
    }
}
