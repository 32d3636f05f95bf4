/*
 * Supplies the body of each lazy-list index: it reads one element of the stored list and renders
 * it according to kind. Kind 0 treats the element as a list for RaffleComposables.ListContent, and
 * kind 1 treats it as a number for SubscriptionUiKt.CountItem. Any other kind treats it as a list
 * of SubscriberCompPrize and emits one layout node holding up to two prize items plus a filler.
 * Every branch first folds the item scope and index into the changed flags, and skips the work
 * when nothing changed.
 */
package app.raffle2;

import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompPrize;
import com.melrorel.winyourdreamcar.R;

import app.koin.lambda.PrizeComposables;
import app.subscription2.SubscriptionUiKt;

import java.util.List;

import app.compose2.f1;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class PrizeListItem implements mq.o_2 {
    public final int kind;
    /**
     * Elements are read by index, and their expected type depends on kind: lists for kind 0 and
     * the default, numbers for kind 1.
     */
    public final List items;

    public PrizeListItem(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        j0.b_2 lazyItemScope = (j0.b_2) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        androidx.compose.runtime.Composer composerImpl = composer;
        switch (this.kind) {
            case 0:
                // If the caller has not already set the scope bits (mask 6), this adds 4 when the
                // scope changed and 2 when it did not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= !composerImpl.changed(lazyItemScope) ? 2 : 4;
                }
                // The index uses bits 16 and 32 the same way; e.g. index 3 after index 3 adds 16,
                // and index 3 after index 2 adds 32.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composerImpl.changed(intValue) ? 32 : 16;
                }
                // Masking with 147 keeps the force bit, both unchanged codes and bit 128. Only the
                // exact pattern 146 (2 + 16 + 128, force bit clear) lets the composer skip, so any
                // change or the force bit makes the body run.
                if (composerImpl.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    f1 key = k1.n_2.a;
                    // The index must lie inside the list, or get throws IndexOutOfBoundsException;
                    // the element must itself be a List.
                    List list = (List) this.items.get(intValue);
                    // The content is wrapped in a replace group with a fixed key, and it must be
                    // closed by the matching endReplaceGroup before returning.
                    composerImpl.startReplaceGroup(544322638);
                    RaffleComposables.ListContent(null, list, composer, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((intValue2 & 6) == 0) {
                    intValue2 |= !composerImpl.changed(lazyItemScope) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composerImpl.changed(intValue) ? 32 : 16;
                }
                if (composerImpl.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    f1 key2 = k1.n_2.a;
                    // Here the element must be a Number; its int value is what CountItem receives.
                    int intValue3 = ((Number) this.items.get(intValue)).intValue();
                    composerImpl.startReplaceGroup(-918708405);
                    SubscriptionUiKt.CountItem(intValue3, composer, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((intValue2 & 6) == 0) {
                    intValue2 |= !composerImpl.changed(lazyItemScope) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composerImpl.changed(intValue) ? 32 : 16;
                }
                if (composerImpl.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    f1 key3 = k1.n_2.a;
                    List list2 = (List) this.items.get(intValue);
                    composerImpl.startReplaceGroup(280492438);
                    b2.q_2 companion = androidx.compose.ui.Modifier.Companion;
                    // Builds the node's modifier chain, with the colour resolved from the
                    // lobbyBackground colour resource.
                    androidx.compose.ui.Modifier background = h0.d_2.y(b0.r_2.f(h0.l2_2.e(companion, 1.0f), ga.f_2.p(R.color.lobbyBackground, 0.0f, composer, 0, 1), i2.q0_2.b), 10, 0.0f, 2);
                    // The same value f feeds both the last modifier call and the arrangement, so
                    // editing it changes both.
                    float f = 8;
                    androidx.compose.ui.Modifier rowModifier = h0.d_2.o(h0.d_2.A(background, 0.0f, 0.0f, 0.0f, f, 7), h0.h1_2.Max);
                    h0.h_2 arrangement = h0.k_2.h(f);
                    h0.g2_2 rowPolicy = h0.e2_2.a(arrangement, b2.b_2.k, composer, 6);
                    // The key hash, the current composition locals and the materialized modifier
                    // are gathered before the node starts, because the node updates below need all
                    // three.
                    int compositeKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = b2.a_2.c(rowModifier, composer);
                    b3.f_2 factory = b3.g_2.b;
                    // startNode must be matched by the endNode at the end of this branch. A new
                    // node is created only on first insertion; later recompositions reuse the
                    // existing one through useNode.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // These calls store rowPolicy, localMap, compositeKeyHash and materialized on
                    // the node through the b3.g_2 handles, and they run on both insert and reuse.
                    k1.g_2.G(rowPolicy, composer, b3.g_2.f);
                    k1.g_2.G(localMap, composer, b3.g_2.e);
                    k1.g_2.G(compositeKeyHash, composer, b3.g_2.g);
                    k1.g_2.C(composer, b3.g_2.h);
                    k1.g_2.G(materialized, composer, b3.g_2.d);
                    // getOrNull keeps an empty list from throwing: with no elements, both prize
                    // slots stay empty and only the filler is emitted. Elements past index 1 are
                    // never read.
                    SubscriberCompPrize subscriberCompPrize = (SubscriberCompPrize) CollectionsKt.getOrNull(list2, 0);
                    // The present and absent branches use different group keys, so a prize
                    // appearing or disappearing shows up as a different group. Both branches are
                    // closed by the shared endReplaceGroup below.
                    if (subscriberCompPrize == null) {
                        composerImpl.startReplaceGroup(1824320898);
                    } else {
                        composerImpl.startReplaceGroup(1824320899);
                        PrizeComposables.prizeItem(subscriberCompPrize, h0.l2_2.c(h0.h2_2.a(companion, 1.0f), 1.0f), composer, 0);
                    }
                    composerImpl.endReplaceGroup();
                    Unit secondShown = null;
                    SubscriberCompPrize subscriberCompPrize2 = (SubscriberCompPrize) CollectionsKt.getOrNull(list2, 1);
                    if (subscriberCompPrize2 == null) {
                        composerImpl.startReplaceGroup(1824606594);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1824606595);
                        PrizeComposables.prizeItem(subscriberCompPrize2, h0.l2_2.c(h0.h2_2.a(companion, 1.0f), 1.0f), composer, 0);
                        composerImpl.endReplaceGroup();
                        secondShown = Unit.INSTANCE;
                    }
                    // Keep the row balanced with a spacer when there is no second prize
                    if (secondShown == null) {
                        // e.g. a one-prize list emits that prize and then this filler, which gets
                        // the same h0.h2_2.a(companion, 1.0f) modifier as each prize item, so one
                        // prize is laid out like one of a pair.
                        composerImpl.startReplaceGroup(1998528719);
                        h0.d_2.f(h0.h2_2.a(companion, 1.0f), composer);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1998520349);
                        composerImpl.endReplaceGroup();
                    }
                    // This closes the layout node and then the outer replace group that was opened
                    // with key 280492438.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
