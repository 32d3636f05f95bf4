/*
 * A suspend lambda tied to an ActiveCompetitionsViewModel that reacts to one incoming value in one
 * of two modes. Mode 0 takes a WebContextResponse and stores its preferred currency code in the
 * PrizesState. Mode 1 takes a Competition, keeps the prizes that match the view model's selected
 * category, logs the counts, and writes the list and load-error flag into the state. invoke makes
 * a new copy through create holding the value, then runs invokeSuspend, which completes without
 * suspending and returns Unit.
 */
package app.home;

import com.melrorel.domain.entities.prizes.Competition;
import com.melrorel.domain.entities.prizes.Prize;
import com.melrorel.domain.entities.responses.activecompetitions.PrizeCategory;
import com.melrorel.domain.entities.responses.activecompetitions.PrizeCategoryKt;
import com.melrorel.domain.entities.responses.getbobwebcontext.WebContextResponse;

import kotlin.ResultKt;
import app.rewards.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class PrizeListUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    /**
     * 0 selects the currency branch; create maps any other value to 1, the prize-list branch.
     */
    public final int mode;
    public final ActiveCompetitionsViewModel owner;

    public PrizeListUpdater(ActiveCompetitionsViewModel activeCompetitionsViewModel, kotlin.coroutines.Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = activeCompetitionsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies keep the owner and take the caller's continuation, so concurrent emissions do not
        // share one value slot.
        switch (this.mode) {
            case 0:
                {
                    PrizeListUpdater suspendLambda = new PrizeListUpdater(this.owner, continuation, 0);
                    suspendLambda.value = obj;
                    return suspendLambda;
                }
            default:
                {
                    PrizeListUpdater suspendLambda2 = new PrizeListUpdater(this.owner, continuation, 1);
                    suspendLambda2.value = obj;
                    return suspendLambda2;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The cast ties each mode to its argument type; a mismatched value throws
                // ClassCastException before any state is read.
                return ((PrizeListUpdater) create((WebContextResponse) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PrizeListUpdater) create((Competition) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PrizesState prizesState;
        List list;
        switch (this.mode) {
            case 0:
                WebContextResponse webContextResponse = (WebContextResponse) this.value;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resume argument is Unit when reached through invoke, so this check does not
                // throw on that path.
                ResultKt.throwOnFailure(obj);
                ActiveCompetitionsViewModel activeCompetitionsViewModel = this.owner;
                String preferredCurrencyCode = webContextResponse.getPreferredCurrencyCode();
                // When the response has no preferred currency code, null is passed to
                // updateState$default as the new state.
                if (preferredCurrencyCode != null) {
                    // The currency code is the seventh copy argument; the other arguments are
                    // placeholders resolved by copy$default against the current state.
                    prizesState = PrizesState.copy$default((PrizesState) activeCompetitionsViewModel.getData2(), null, null, null, null, null, null, preferredCurrencyCode, null, 959);
                } else {
                    prizesState = null;
                }
                BaseViewModel.updateState$default(activeCompetitionsViewModel, prizesState, null, null, false, 14);
                break;
            default:
                Competition competition = (Competition) this.value;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ActiveCompetitionsViewModel activeCompetitionsViewModel2 = this.owner;
                PrizeCategory prizeCategory = activeCompetitionsViewModel2.category;
                String internalName;
                // Only prizes of the selected category are kept when a category is set.
                if (prizeCategory != null && (internalName = prizeCategory.getInternalName()) != null && internalName.length() > 0) {
                    Iterable<Prize> prizeList = competition.getPrizeList();
                    ActiveCompetitionsViewModel activeCompetitionsViewModel3 = this.owner;
                    ArrayList arrayList = new ArrayList();
                    // Keeps the source order and re-reads the category's internal name from the
                    // view model for each prize.
                    for (Object next : prizeList) {
                        if (PrizeCategoryKt.belongsTo((Prize) next, activeCompetitionsViewModel3.category.getInternalName())) {
                            arrayList.add(next);
                        }
                    }
                    list = arrayList;
                } else {
                    list = competition.getPrizeList();
                }
                List list2 = list;
                co.touchlab.kermit.Logger.Companion companion = co.touchlab.kermit.Logger.Companion;
                int id = competition.getId();
                int size = list2.size();
                Boolean prizeListLoadError = competition.getPrizeListLoadError();
                // fullSize counts the unfiltered list, so the log can be compared with size. For
                // example, with 10 prizes of which 3 belong to the category, the message reads
                // "prizes: 3, ... fullList: 10".
                int fullSize = competition.getPrizeList().size();
                String message = new StringBuilder("PrizeGridVM: comp: ").append(id).append(" prizes: ").append(size).append(", prizeListError = ")
                        .append(prizeListLoadError).append(", fullList: ").append(fullSize).toString();
                co.touchlab.kermit.Severity logLevel = co.touchlab.kermit.Severity.Debug;
                // The message string is built regardless; it is only passed to processLog when the
                // configured minimum severity is Debug or lower.
                if (companion.getConfig().getMinSeverity().compareTo(logLevel) <= 0) {
                    companion.processLog(logLevel, "InternetFallbackComps", null, message);
                }
                // Writes the filtered list as the first copy argument and the competition's
                // load-error flag as the third. The current state is read again here, so the
                // update starts from the latest data.
                BaseViewModel.updateState$default(this.owner, PrizesState.copy$default((PrizesState) this.owner.getData2(), list2, null, competition.getPrizeListLoadError(), null, null, null, null, null, 1018), null, null, false, 14);
                break;
        }
        return Unit.INSTANCE;
    }
}
