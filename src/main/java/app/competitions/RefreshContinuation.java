/*
 * Resumes CompetitionDataSource.getCategories: invokeSuspend keeps the resumed value in result,
 * marks state and calls getCategories again with this same object.
 */
package app.competitions;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final CompetitionDataSource dataSource;

    public RefreshContinuation(CompetitionDataSource competitionDataSource, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.dataSource = competitionDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; the lower bits of state are left unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.dataSource.getCategories(this);
    }
}
