/*
 * Runs one of two refresh actions, fixed by which constructor built the instance. The
 * HomeViewModel form launches a view-model job, sets a boolean state to false, counts retries,
 * reloads groups and replaces a tracked coroutine; the other form launches one MultiStateCoroutine
 * on the captured scope. Fields are typed Object because the two forms store different types in
 * them, and invoke casts them back by index.
 */
package app.founder;

import androidx.lifecycle.ViewModelKt;
import app.ui4.y7_2;
import app.home.HomeViewModel;
import app.home.LifestyleCompetitionUiState;
import app.home.ViewModelStateJob;
import j0.x_2;
import app.compose2.c1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.network2.WebStorageSession;
import app.referral.MultiStateCoroutine;
import app.ui3.PayFlowTask;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class RefreshLambda implements Function0 {
    public final Object $appContext;
    public final CoroutineScope $this_InputError;
    public final int $field;
    public final Object $this_keyExchange;
    public final Object $this_countAsTicketless;

    public RefreshLambda(CoroutineScope power, y7_2 state, x_2 pagerState, LifestyleCompetitionUiState appContext) {
        // This constructor always selects the default branch of invoke, which reads state,
        // pagerState and appContext back from these fields.
        this.$field = 1;
        this.$this_InputError = power;
        this.$this_countAsTicketless = state;
        this.$this_keyExchange = pagerState;
        this.$appContext = appContext;
    }

    public RefreshLambda(HomeViewModel this_countAsTicketless, CoroutineScope this_InputError, c1_2 this_keyExchange, c1_2 power) {
        // Index 0 relies on the HomeViewModel and the two c1_2 states stored here; the casts in
        // invoke fail if this field layout changes.
        this.$field = 0;
        this.$this_countAsTicketless = this_countAsTicketless;
        this.$this_InputError = this_InputError;
        this.$this_keyExchange = this_keyExchange;
        this.$appContext = power;
    }

    @Override
    public final Object invoke() {
        Job job;
        switch (this.$field) {
            case 0:
                c1_2 appContext = (c1_2) this.$appContext;
                HomeViewModel viewModel = (HomeViewModel) this.$this_countAsTicketless;
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewModelStateJob(viewModel, null, 5));
                c1_2 keyExchange = (c1_2) this.$this_keyExchange;
                // The flag is set to false before loading starts, and the PayFlowTask launched
                // below receives this same state object.
                keyExchange.setValue(Boolean.FALSE);
                // Once the retry limit is reached the stored session is cleared and counting starts over
                final int i = viewModel.retryCount + 1;
                viewModel.retryCount = i;
                // With initialTab 3 and retryCount 2, i becomes 3, the session is cleared and the
                // count returns to 0; with initialTab 1 or less and a non-negative count, every
                // call clears.
                if (i >= viewModel.initialTab) {
                    ((WebStorageSession) viewModel.clearCookiesUseCase.session).clearSession();
                    viewModel.retryCount = 0;
                }
                viewModel.loadGroups();
                job = (Job) appContext.getValue();
                // The state holds no job on a first call; otherwise the earlier job is cancelled
                // before the new one replaces it, so the state refers to the newest launch.
                if (job != null) {
                    job.cancel(null);
                }
                appContext.setValue(kotlinx.coroutines.BuildersKt.launch(this.$this_InputError, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PayFlowTask(keyExchange, null, 8)));
                return Unit.INSTANCE;
            default:
                kotlinx.coroutines.BuildersKt.launch(this.$this_InputError, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiStateCoroutine((y7_2) this.$this_countAsTicketless, (x_2) this.$this_keyExchange, (LifestyleCompetitionUiState) this.$appContext, null, 28));
                return Unit.INSTANCE;
        }
    }
}
