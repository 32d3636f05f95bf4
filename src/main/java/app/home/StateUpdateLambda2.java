/*
 * One suspend-lambda class serving three handlers on the PrizeDetailsViewModel owner, chosen by
 * variant: 0 takes AdditionalPrizes, 1 a wallet details response, any other value a String. invoke
 * casts the value, create stores it in a fresh instance's payload, and invokeSuspend, started with
 * Unit, reads the current PrizeDetailsState from getData2, builds a copy holding the new data and
 * passes it to updateState$default. No branch suspends; each returns Unit.INSTANCE.
 */
package app.home;

import com.melrorel.domain.entities.prizes.Prize;
import com.melrorel.domain.entities.responses.AdditionalPrizes;
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto;
import com.melrorel.domain.entities.responses.RecommendedPrizes;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import app.rewards.BaseViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Copies loaded data into the prize details state; the variant selects which payload is handled. */
public final class StateUpdateLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Value handed to create; read once at the start of invokeSuspend.
     */
    public Object payload;
    public final int variant;
    public final PrizeDetailsViewModel owner;

    public StateUpdateLambda2(PrizeDetailsViewModel prizeDetailsViewModel, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = prizeDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance gets the same owner and variant, with any variant other than 0 or 1
        // becoming 2.
        switch (this.variant) {
            case 0: {
                StateUpdateLambda2 lambda = new StateUpdateLambda2(this.owner, continuation, 0);
                lambda.payload = obj;
                return lambda;
            }
            case 1: {
                StateUpdateLambda2 lambda = new StateUpdateLambda2(this.owner, continuation, 1);
                lambda.payload = obj;
                return lambda;
            }
            default: {
                StateUpdateLambda2 lambda = new StateUpdateLambda2(this.owner, continuation, 2);
                lambda.payload = obj;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (this.variant) {
            case 0:
                // A value of the wrong type fails here with ClassCastException.
                return ((StateUpdateLambda2) create((AdditionalPrizes) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StateUpdateLambda2) create((MyWalletPageDetailsResponseDto) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateUpdateLambda2) create((String) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0: {
                AdditionalPrizes additionalPrizes = (AdditionalPrizes) this.payload;
                // Rethrows a failure the coroutine was resumed with; invoke resumes with Unit.
                ResultKt.throwOnFailure(obj);
                // The current state is read before the lists are built and is the base of the copy
                // passed to updateState$default.
                PrizeDetailsState prizeDetailsState = (PrizeDetailsState) this.owner.getData2();
                RecommendedPrizes dcAdditionalPrizes = additionalPrizes.getDcAdditionalPrizes();
                Iterable prizes;
                List list;
                // A missing dc group or a null prize list yields an empty list instead of null.
                if (dcAdditionalPrizes != null && (prizes = dcAdditionalPrizes.getPrizes()) != null) {
                    ArrayList arrayList = new ArrayList();
                    list = arrayList;
                    // Featured prizes are dropped and order is kept; for example [A featured, B,
                    // C] becomes [B, C].
                    for (Object obj2 : prizes) {
                        if (!((Prize) obj2).isFeatured()) {
                            arrayList.add(obj2);
                        }
                    }
                } else {
                    list = kotlin.collections.EmptyList.INSTANCE;
                }
                RecommendedPrizes mlAdditionalPrizes = additionalPrizes.getMlAdditionalPrizes();
                Iterable prizes2;
                List list2;
                // Same filtering for the ml group, again falling back to an empty list.
                if (mlAdditionalPrizes != null && (prizes2 = mlAdditionalPrizes.getPrizes()) != null) {
                    ArrayList arrayList2 = new ArrayList();
                    list2 = arrayList2;
                    for (Object obj3 : prizes2) {
                        if (!((Prize) obj3).isFeatured()) {
                            arrayList2.add(obj3);
                        }
                    }
                } else {
                    list2 = kotlin.collections.EmptyList.INSTANCE;
                }
                // Titles are read apart from the lists, so a group with a null prize list still
                // supplies its title; a missing group gives a null title.
                RecommendedPrizes mlAdditionalPrizes2 = additionalPrizes.getMlAdditionalPrizes();
                String title = mlAdditionalPrizes2 != null ? mlAdditionalPrizes2.getTitle() : null;
                RecommendedPrizes dcAdditionalPrizes2 = additionalPrizes.getDcAdditionalPrizes();
                // Both filtered lists and both titles go into one copy of the state, so they are
                // applied in a single updateState$default call.
                BaseViewModel.updateState$default(this.owner, PrizeDetailsState.copy$default(prizeDetailsState, null, null, null, null, null, null, false, null, list, dcAdditionalPrizes2 != null ? dcAdditionalPrizes2.getTitle() : null, list2, title, null, null, false, false, 254463), null, null, false, 14);
                return Unit.INSTANCE;
            }
            case 1: {
                MyWalletPageDetailsResponseDto walletDetails = (MyWalletPageDetailsResponseDto) this.payload;
                ResultKt.throwOnFailure(obj);
                // The wallet response is placed as is into a copy of the current state.
                BaseViewModel.updateState$default(this.owner, PrizeDetailsState.copy$default((PrizeDetailsState) this.owner.getData2(), null, null, null, null, null, null, false, null, null, null, null, null, null, walletDetails, false, false, 245759), null, null, false, 14);
                return Unit.INSTANCE;
            }
            default: {
                String value = (String) this.payload;
                ResultKt.throwOnFailure(obj);
                // The string is passed unchanged into a copy of the current state.
                BaseViewModel.updateState$default(this.owner, PrizeDetailsState.copy$default((PrizeDetailsState) this.owner.getData2(), null, null, null, null, value, null, false, null, null, null, null, null, null, null, false, false, 262127), null, null, false, 14);
                return Unit.INSTANCE;
            }
        }
    }
}
