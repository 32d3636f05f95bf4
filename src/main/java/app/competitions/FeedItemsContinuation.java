/*
 * Resumes CompetitionDataSource.getCompetitions: invokeSuspend keeps the resumed value in result,
 * marks state and calls getCompetitions again with this same object.
 */
package app.competitions;

public final class FeedItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final CompetitionDataSource dataSource;

    public FeedItemsContinuation(CompetitionDataSource competitionDataSource, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.dataSource = competitionDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets just the sign bit, so the lower bits survive.
        this.state |= Integer.MIN_VALUE;
        return this.dataSource.getCompetitions(this);
    }
}
