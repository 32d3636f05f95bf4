/*
 * Runs one of two single-step coroutine bodies that update a DashboardViewModel's
 * SubscriberLPState, chosen by `kind`. Kind 0 scans a competitions list for a "House" competition
 * and, if it finds one, sets the house title and rebuilds the pass cards through
 * LobbyStateBuilder.buildPassState. Any other kind turns a lobby response into a LobbyUI of winner
 * count, prize count and prize value. As in the other effects, invoke calls create to get a fresh
 * instance holding the argument and then runs invokeSuspend once.
 */
package app.subscription;

import app.analytics2.CompetitionsList;
import kotlin.ResultKt;
import app.rewards.BaseViewModel;

import com.melrorel.domain.entities.prizes.Competition;
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionLobbyResponse;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CompetitionLobbyEffect extends SuspendLambda implements Function2 {
    public Object value;
    public final int kind;
    /**
     * View model whose current state is read and replaced by both branches.
     */
    public final DashboardViewModel owner;

    public CompetitionLobbyEffect(DashboardViewModel dashboardViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = dashboardViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                CompetitionLobbyEffect competitionLobbyEffect = new CompetitionLobbyEffect(this.owner, continuation, 0);
                competitionLobbyEffect.value = obj;
                return competitionLobbyEffect;
            default:
                CompetitionLobbyEffect competitionLobbyEffect2 = new CompetitionLobbyEffect(this.owner, continuation, 1);
                competitionLobbyEffect2.value = obj;
                return competitionLobbyEffect2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a CompetitionsList, while every other kind expects a possibly
                // null lobby response.
                return ((CompetitionLobbyEffect) create((CompetitionsList) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CompetitionLobbyEffect) create((SubscriberCompetitionLobbyResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Both start as null. `found` stays null when no title matches, and `lobbyUI` stays null
        // when the response is null.
        Object found = null;
        LobbyUI lobbyUI = null;
        switch (this.kind) {
            case 0:
                CompetitionsList competitionsList = (CompetitionsList) this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Look for the first competition whose mobile title mentions "House"
                Iterator it = competitionsList.competitions.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    String mobileTitle = ((Competition) next).getMobileTitle();
                    // The match is a case-sensitive prefix test, so titles like "house ..." or
                    // "The House ..." are not matched and null titles are skipped. The first match
                    // wins.
                    if (mobileTitle != null && StringsKt.startsWith(mobileTitle, "House", false)) {
                        found = next;
                        break;
                    }
                }
                Competition competition2 = (Competition) found;
                // With no match the state is left untouched, so an earlier house title survives.
                if (competition2 != null) {
                    BaseViewModel baseViewModel = this.owner;
                    // Mask 8189 is 8191 with bit 1 cleared, so only the second field, the house
                    // title, is replaced. buildPassState then runs on that copy, so the first
                    // prize card picks up the new title.
                    baseViewModel.updateState(LobbyStateBuilder.buildPassState(SubscriberLPState.copy$default((SubscriberLPState) baseViewModel.getData(), null, competition2.getTitle(), null, null, null, null, null, null, null, false, null, null, null, 8189)), null, null, true);
                }
                return Unit.INSTANCE;
            default:
                SubscriberCompetitionLobbyResponse subscriberCompetitionLobbyResponse = (SubscriberCompetitionLobbyResponse) this.value;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                BaseViewModel baseViewModel2 = this.owner;
                SubscriberLPState subscriberLPState = (SubscriberLPState) baseViewModel2.getData();
                // A null response yields a null LobbyUI, which clears any lobby shown before.
                if (subscriberCompetitionLobbyResponse != null) {
                    Regex leadingNumberPattern = LobbyStateBuilder.leadingNumberPattern;
                    lobbyUI = new LobbyUI(subscriberCompetitionLobbyResponse.getTotalWinnerCount(), subscriberCompetitionLobbyResponse.getTotalPrizeCount(), subscriberCompetitionLobbyResponse.getTotalPrizeValue());
                }
                // Mask 8159 is 8191 minus 32, which clears bit 5, so only the sixth field, the
                // lobby, takes the new value.
                baseViewModel2.updateState(SubscriberLPState.copy$default(subscriberLPState, null, null, null, null, null, lobbyUI, null, null, null, false, null, null, null, 8159), null, null, true);
                return Unit.INSTANCE;
        }
    }
}
