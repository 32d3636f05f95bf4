/*
 * Renders a list of carousel items and the sections around them through one Function2, with `kind`
 * choosing the variant. The variant with kind 0 walks `items` in order and emits one `na_2.b`
 * entry per item. Each entry gets a remembered click handler (`DelayedLaunchAction`) and a text
 * block (`TextStyleBlock`), both built from the item's index, the shared `PagerState` and the
 * `CoroutineScope`. Kinds 1 and 2 pass the same list, state and scope on to
 * `HouseComposablesKt.PhotoTourSection` or `PrizeComposables.showCarouselTabs`.
 */
package app.actions;

import app.prize.ui2.PrizeComposables;

import com.melrorel.domain.entities.prizes.HouseCarouselItem;

import app.ui4.na_2;

import java.util.Iterator;
import java.util.List;

import app.compose2.k0_2;
import app.compose2.m1_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;

public final class CarouselItemsBlock implements Function2 {
    /**
     * The constructor that runs fixes this value: 0 for (list, state, scope), 1 for (list, state,
     * scope, int), and 2 for (scope, state, list, int), which `invoke` handles in its default
     * branch.
     */
    public final int kind;
    public final List items;
    public final PagerState pagerState;
    public final CoroutineScope scope;

    public CarouselItemsBlock(List list, PagerState state, CoroutineScope coroutineScope) {
        this.kind = 0;
        this.items = list;
        this.pagerState = state;
        this.scope = coroutineScope;
    }

    public CarouselItemsBlock(List list, PagerState state, CoroutineScope coroutineScope, int i) {
        this.kind = 1;
        this.items = list;
        this.pagerState = state;
        this.scope = coroutineScope;
    }

    public CarouselItemsBlock(CoroutineScope coroutineScope, PagerState state, List list, int i) {
        this.kind = 2;
        this.scope = coroutineScope;
        this.pagerState = state;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        List items = this.items;
        PagerState pagerState = this.pagerState;
        CoroutineScope scope = this.scope;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The check below takes bit 0 of the mask and whether its low two bits differ from
                // 2. A mask of 2 gives false for the second argument, while 0, 1 or 3 give true.
                k0_2 composerImpl = (k0_2) composer;
                // Skips the content when nothing changed since the last composition.
                if (composerImpl.T(intValue & 1, (intValue & 3) != 2)) {
                    Iterator it = items.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // `index` only becomes negative after passing `Integer.MAX_VALUE`.
                        // `throwIndexOverflow` throws in that case, so `throw null` is never
                        // reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Every element must be a `HouseCarouselItem`, or this cast throws
                        // `ClassCastException`; its first component is used as the visible text.
                        String title = ((HouseCarouselItem) next).component1();
                        // `selected` and `isCurrentPage` both compare `index` with the same int
                        // read through `pagerState.d.c`, so they are always equal. One feeds the
                        // text colour and the other is the first argument of `na_2.b`.
                        boolean selected = index == ((m1_2) pagerState.d.c).h();
                        boolean isCurrentPage = ((m1_2) pagerState.d.c).h() == index;
                        // The non-short-circuit `|` makes all three composer calls run on every
                        // item, whatever the earlier ones return.
                        boolean inputsChanged = composerImpl.i(scope) | composerImpl.g(pagerState) | composerImpl.e(index);
                        Object onClick = composerImpl.Q();
                        // Reuses the remembered click handler unless one of its inputs changed.
                        if (inputsChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Kind 0 makes the handler launch a `PageScrollAction` of kind 0 for
                            // this item's index when it is invoked.
                            onClick = new DelayedLaunchAction(scope, pagerState, index, 0);
                            composerImpl.n0(onClick);
                        }
                        na_2.b(isCurrentPage, (Function0) onClick, null, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-704180086, true, new TextStyleBlock(0, title, selected), composer, 54), 0L, 0L, composer, 24576, 492);
                        index = nextIndex;
                    }
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // `obj2` is still cast to `Number` above, so a non-numeric value throws even
                // though it is ignored. The flags always come from the constant 1.
                HouseComposablesKt.PhotoTourSection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), items, composer2, pagerState, scope);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                PrizeComposables.showCarouselTabs(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), items, composer3, pagerState, scope);
                return Unit.INSTANCE;
        }
    }
}
