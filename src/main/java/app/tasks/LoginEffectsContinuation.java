/*
 * Runs one of fourteen short coroutine bodies, chosen by stateIndex, against the object held in
 * payload. Coroutine machinery calls invoke, which uses create to build a fresh instance with the
 * same index and payload and the new completion, then runs invokeSuspend at once with Unit. No
 * body ever returns the suspension marker. Each body first rethrows a failed incoming result. It
 * then updates view-model state, launches a follow-up coroutine, resets UI helpers, builds a
 * result value, or maintains a disk cache. Both fields are final, so every invocation works on its
 * own copy and no instance is reused.
 */
package app.tasks;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.rewards.BaseViewModel;
import com.melrorel.domain.entities.prizes.TorsaVikPrize;
import com.melrorel.domain.entities.responses.login.ReopenAccountResponse;
import app.compose2.BooleanStateFlow;
import kotlin.coroutines.Continuation;
import diskcache.DiskCache;
import app.error.model.HttpErrorMapper;
import gesture.DragTracker;
import app.home.CartScreenEffect;
import app.home.CompetitionEntryViewModel;
import app.home.RaffleViewModel;
import app.ui4.InputSource;
import torsavik.viewmodel.FetchPrizePageCoroutine;
import torsavik.viewmodel.InstantWinnersState;
import torsavik.InstantWinnersViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import prize.PrizeViewModel;
import app.telvonex.RaffleController;
import repository.PrizeRepository;
import app.result.ApiResult.Failure;
import scroll.ScrollHolder;
import app.serialization.PayloadHolder;
import okio.Okio;
import app.subscription.SubscriptionManagementData;
import app.subscription.SubscriptionManagementViewModel;
import app.subscription.UniversalCheckoutViewModel;
import app.ui3.SwipeState;
import kotlin.ResultKt;
import webview.CheckoutState;
import webview.CheckoutStateCoroutine;

import java.io.IOException;

// Several suspend lambdas merged into one class; stateIndex selects the body and payload holds its receiver.
public final class LoginEffectsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

	/**
	 * Values 0 to 12 select their own branch in create, invoke and invokeSuspend. Any other value
	 * falls to the default branch, which restores scroll, and create maps such a value to 13,
	 * which keeps that same branch.
	 */
	public final int stateIndex;
	/**
	 * Receiver for the chosen body, cast to a different type in each branch. If its type does not
	 * match the index, invokeSuspend throws ClassCastException.
	 */
	public final Object payload;

  public LoginEffectsContinuation(int stateIndex, final Continuation $completion, Object payload) {
    // Arity 2 matches Function2: a receiver and a continuation.
    super(2, $completion);
	  this.stateIndex = stateIndex;
		this.payload = payload;
  }

	@Override
  public final Continuation create(final Object value, final Continuation $completion) {
		// The value argument is discarded. Only the index, the payload and the new completion
		// carry over to the copy.
		switch (stateIndex){
			case 0:
				return new LoginEffectsContinuation(0, $completion, this.payload);

			case 1:
				return new LoginEffectsContinuation(1, $completion, this.payload);

			case 2:
				return new LoginEffectsContinuation(2, $completion, this.payload);

			case 3:
				return new LoginEffectsContinuation(3, $completion, this.payload);

			case 4:
				return new LoginEffectsContinuation(4, $completion, this.payload);

			case 5:
				return new LoginEffectsContinuation(5, $completion, this.payload);

			case 6:
				return new LoginEffectsContinuation(6, $completion, this.payload);

			case 7:
				return new LoginEffectsContinuation(7, $completion, this.payload);

			case 8:
				return new LoginEffectsContinuation(8, $completion, this.payload);

			case 9:
				return new LoginEffectsContinuation(9, $completion, this.payload);

			case 10:
				return new LoginEffectsContinuation(10, $completion, this.payload);

			case 11:
				return new LoginEffectsContinuation(11, $completion, this.payload);

			case 12:
				return new LoginEffectsContinuation(12, $completion, this.payload);

			default:
				return new LoginEffectsContinuation(13, $completion, this.payload);
		}
  }

	@Override
  public final Object invoke(final Object $this$null, final Object continuation) {
		// The first argument is cast to ReopenAccountResponse for index 0 and to CoroutineScope
		// otherwise, but create ignores it. Only the cast can fail, with ClassCastException.
		switch (stateIndex){
			case 0:
				return ((LoginEffectsContinuation) create((ReopenAccountResponse) $this$null, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

			case 1:
				return ((LoginEffectsContinuation) create((CoroutineScope) $this$null, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

			case 2:
				return ((LoginEffectsContinuation) create((CoroutineScope) $this$null, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

			case 3:
				return ((LoginEffectsContinuation) create((CoroutineScope) $this$null, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

			case 4:
				return ((LoginEffectsContinuation) create((CoroutineScope) $this$null, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

			case 5:
				return ((LoginEffectsContinuation) create((CoroutineScope) $this$null, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

			case 6:
				return ((LoginEffectsContinuation) create((CoroutineScope) $this$null, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

			case 7:
				return ((LoginEffectsContinuation) create((CoroutineScope) $this$null, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

			case 8:
				return ((LoginEffectsContinuation) create((CoroutineScope) $this$null, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

			case 9:
				return ((LoginEffectsContinuation) create((CoroutineScope) $this$null, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

			case 10:
				return ((LoginEffectsContinuation) create((CoroutineScope) $this$null, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

			case 11:
				return ((LoginEffectsContinuation) create((CoroutineScope) $this$null, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

			case 12:
				return ((LoginEffectsContinuation) create((CoroutineScope) $this$null, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

			default:
				return ((LoginEffectsContinuation) create((CoroutineScope) $this$null, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
		}

  }

	@Override
  public final Object invokeSuspend(final Object $result) {
		switch (stateIndex){
			case 0:
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				// Every branch starts with this check, so a failed result is rethrown before the
				// payload is touched.
				ResultKt.throwOnFailure($result);
				AccountClosedViewModel accountClosedViewModel = (AccountClosedViewModel)this.payload;
				// First call passes Boolean.FALSE in the third position. Second call writes back a
				// copy of the current LoginState whose outcome slot, the slot LoginErrorHandler
				// fills with a prompt, is reset to NoneState. Both happen before
				// navigateToRedirect, so state is cleared before the redirect.
				BaseViewModel.updateState(accountClosedViewModel, null, null, Boolean.FALSE, false, 11);
				BaseViewModel.updateState(accountClosedViewModel, LoginState.copy((LoginState) accountClosedViewModel.getData2(), null, null, NoneState.INSTANCE, 3), null, null, false, 14);
				accountClosedViewModel.navigateToRedirect();
				return Unit.INSTANCE;

			case 1:
				suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure($result);

				PrizeViewModel prizeViewModel = (PrizeViewModel)this.payload;
				// Unlike the other branches, this one returns the repository call's result, after
				// also storing it in the view model's job field.
				return prizeViewModel.job = PrizeRepository.getPrizeData(prizeViewModel.prizeId, prizeViewModel.page);

			case 2:
				suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure($result);

				InstantWinnersViewModel instantWinnersViewModel = (InstantWinnersViewModel)this.payload;
				TorsaVikPrize torsaVikPrize = ((InstantWinnersState)instantWinnersViewModel.getData2()).prize;
				// Fetches only when the state holds a prize with a non-null content node id.
				// Otherwise nothing changes and Unit is returned.
				if (torsaVikPrize != null) {
					Number prizeId = torsaVikPrize.getContentNodeId();
					if (prizeId != null) {
						int prize = prizeId.intValue();
						BaseViewModel.updateState(instantWinnersViewModel, instantWinnersViewModel.getData2(), null, Boolean.TRUE, false, 10);
						// The previous fetch is cancelled before the new one is launched, so only
						// the latest prize page job stays active. Two quick calls leave just the
						// second running.
						Job job = instantWinnersViewModel.prizeJob;
						if (job != null) {
							job.cancel(null);
						}
						// The launch runs in viewModelScope, so the job is also cancelled when the
						// view model is cleared.
						instantWinnersViewModel.prizeJob = BuildersKt.launch(ViewModelKt.getViewModelScope(instantWinnersViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchPrizePageCoroutine(instantWinnersViewModel, prize, null));
					}
				}
				return Unit.INSTANCE;

			case 3:
				suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure($result);

				UniversalCheckoutViewModel universalCheckoutViewModel = (UniversalCheckoutViewModel)this.payload;
				// Only passes Boolean.FALSE in the third position. The data argument is null here.
				BaseViewModel.updateState(universalCheckoutViewModel, null, null, Boolean.FALSE, false, 11);
				return Unit.INSTANCE;

			case 4:
				suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure($result);

				SubscriptionManagementViewModel subscriptionManagementViewModel = (SubscriptionManagementViewModel)this.payload;
				SubscriptionManagementData data = (SubscriptionManagementData)subscriptionManagementViewModel.getData2();
				// Writes back a copy of the current data built by copy$default. The trailing int
				// tells copy$default which of the listed arguments replace fields, and the rest
				// keep their current values.
				BaseViewModel.updateState(subscriptionManagementViewModel, SubscriptionManagementData.copy$default(data, null, null, null, null, false, false, false, false, false, false, 0, 0, false, null, null, false, null, false, false, null, null, null, null, 132120575), null, null, false, 14);
				return Unit.INSTANCE;

			case 5:
				suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure($result);

				SwipeState swipeState = (SwipeState)this.payload;
				DragTracker tracker = swipeState.tracker;
				// Drag progress is zeroed and marked inactive before the open flag is touched.
				tracker.offset = 0.0F;
				tracker.active = false;
				BooleanStateFlow openState = swipeState.openState;
				// openState is written only when it is currently true, so a closed swipe sees no
				// write.
				if ((Boolean)openState.getValue()) {
					openState.setValue(false);
				}
				return Unit.INSTANCE;

			case 6:
				suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure($result);

				InputSource inputSource = (InputSource)this.payload;
				inputSource.reset();
				return Unit.INSTANCE;

			case 7:
				suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure($result);

				RaffleViewModel raffleViewModel = (RaffleViewModel)this.payload;
				// The flag skips exactly one run. If initialized is true, this run clears it and
				// fetches nothing, and the next run fetches. A null raffleId also fetches nothing.
				if (!raffleViewModel.initialized) {
					Number raffleId = raffleViewModel.raffleId;
					if (raffleId != null) {
						int raffleId1 = raffleId.intValue();
						RaffleController telvonexRaffleUseCase = raffleViewModel.telvonexRaffleUseCase;
						// The selected id is stored on the controller before getRaffles is called.
						telvonexRaffleUseCase.selectedRaffleId = raffleId1;
						telvonexRaffleUseCase.telvonexWSInterface.getRaffles();
					}
				} else {
					raffleViewModel.initialized = false;
				}
				return Unit.INSTANCE;

			case 8:
				suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure($result);

				CheckoutState checkoutState = (CheckoutState)this.payload;
				// Fire-and-forget: the checkout coroutine is launched on the state's own scope,
				// and this body returns without waiting for it.
				BuildersKt.launch(checkoutState.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckoutStateCoroutine(checkoutState, null, 1));
				return Unit.INSTANCE;

			case 9:
				suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure($result);

				PayloadHolder payloadHolder = (PayloadHolder)this.payload;
				// Returns a Failure wrapping the mapper's exception as the lambda's result.
				// Nothing is thrown.
				return new Failure(((HttpErrorMapper)payloadHolder.payload).exception);

			case 10:
				suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure($result);

				DiskCache diskLruCache = (DiskCache)this.payload;
				// All cache maintenance holds the cache's monitor. A cache that is not yet
				// initialized or already closed is left untouched.
				synchronized(diskLruCache) {
					if (!diskLruCache.initialized || diskLruCache.closed) {
						return Unit.INSTANCE;
					}

					try {
						// A trim error is recorded in mostRecentTrimFailed instead of propagating,
						// and the rebuild check still runs.
						diskLruCache.trimToSize();
					} catch (IOException e) {
						diskLruCache.mostRecentTrimFailed = true;
					}

					try {
						// The journal is rebuilt once redundantOpCount reaches 2000, inclusive. At
						// 1999 nothing happens.
						if (diskLruCache.redundantOpCount >= 2000) {
							diskLruCache.rebuildJournal();
						}
					} catch (IOException e) {
						diskLruCache.mostRecentRebuildFailed = true;
						// After a failed rebuild, the journal writer is swapped for a buffered
						// Okio blackhole sink. Later journal writes are discarded instead of
						// throwing.
						diskLruCache.journalWriter = Okio.buffer(Okio.blackhole());
					}
				}
				return Unit.INSTANCE;

			case 11:
				suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure($result);
				// No effect beyond the failure check.
				return Unit.INSTANCE;

			case 12:
				suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure($result);

				CompetitionEntryViewModel competitionEntryViewModel = (CompetitionEntryViewModel)this.payload;
				// The cart effect is launched in viewModelScope and outlives this body, which
				// returns Unit immediately.
				BuildersKt.launch(ViewModelKt.getViewModelScope(competitionEntryViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CartScreenEffect(competitionEntryViewModel, null, 3));
				return Unit.INSTANCE;

			default:
				suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure($result);
				ScrollHolder scrollHolder = (ScrollHolder)this.payload;
				// The default branch also serves any index outside 0 to 12.
				ScrollHolder.restoreScroll(scrollHolder);
				return Unit.INSTANCE;
		}
  }
}
