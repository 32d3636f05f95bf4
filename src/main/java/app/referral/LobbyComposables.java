/*
 * Composable lambda that switches on kind over eight bodies, each of which takes one captured
 * value and one int. Kinds 1, 5 and 7 restart a composable for annotated text, the subscriber
 * lobby or an item list, passing amount | 1 as its changed flags. Kinds 0, 2, 3, 4 and 6 first
 * test the changed argument, and only when composerImpl.T returns true do they emit content: a
 * referral reward line for kind 0, the item at position amount in a list, grid or pager scope for
 * kinds 2 to 4, and a date entry for kind 6. When T returns false, those kinds call W instead.
 */
package app.referral;

import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionLobbyResponse;
import com.melrorel.winyourdreamcar.R;

import app.dates.DateListKt;
import app.feed.FeedComposables;
import app.items.ItemListKt;
import app.raffle2.RaffleComponents;
import app.state.DatesState;
import app.subscriber.SubscriberLobbyKt;
import app.ui.theme.ThemeResourcesKt;

import app.ui4.qb_2;

import java.util.ArrayList;

import app.compose2.f1;
import app.compose2.k0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m3.n0_2;

public final class LobbyComposables implements Function2 {
    public final int kind;
    /**
     * Means something different for each kind: the figure shown after the pound sign for kind 0,
     * the caller's changed flags for kinds 1, 5 and 7, the item position for kinds 2 to 4, and the
     * first argument to dateEntry for kind 6.
     */
    public final int amount;
    public final Object content;

    /**
     * Fixes kind 6, so content is always a DatesState when this constructor is used.
     */
    public LobbyComposables(int amount, DatesState content) {
        this.kind = 6;
        this.amount = amount;
        this.content = content;
    }

    /**
     * Callers must pair kind with the type that invoke casts content to: Integer for 0, m3.i_2 for
     * 1, the list, grid or pager scope for 2 to 4, a lobby response for 5, DatesState for 6 and
     * ArrayList for any other value.
     */
    public LobbyComposables(Object content, int amount, int kind) {
        this.kind = kind;
        this.content = content;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 6 uses composeFlag, which starts at 1 and is cleared when flags & 3 == 2. The other
        // tested kinds use shouldCompose, which starts false and is set otherwise. Both give the
        // same result for the same flags: 2 yields false and 3 yields true.
        int composeFlag = 1;
        boolean shouldCompose = false;
        Object value = this.content;
        int amount = this.amount;
        switch (this.kind) {
            case 0:
                Integer num = (Integer) value;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Composition runs unless the changed flags say it can be skipped
                if ((intValue & 3) != 2) {
                    shouldCompose = true;
                }
                k0_2 composerImpl = (k0_2) composer;
                if (composerImpl.T(intValue & 1, shouldCompose)) {
                    f1 marker = k1.n_2.a;
                    // A null Integer skips the icon and text, but each c0 call on either path is
                    // still matched by a q(false), including the shared one after this if.
                    if (num != null) {
                        composerImpl.c0(-510072777);
                        b0.r_2.c(FeedComposables.drawablePainter(R.drawable.ic_raf_info, composer, 0), null, h0.d_2.A(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 8, 0.0f, 11), null, null, 0.0f, null, composer, 440, 120);
                        composerImpl.c0(-432088036);
                        m3.e_2 builder = new m3.e_2();
                        builder.a("You get ");
                        // builder.h returns an index that the finally block passes to builder.d.
                        // That call runs even if appending the amount throws, and only the text
                        // appended between the two calls lies inside that pair.
                        int h = builder.h(new n0_2(ThemeResourcesKt.appColor(R.color.newTextPrimary, 0.0f, composer, 0, 1), 0L, null, null, null, ThemeResourcesKt.fontFamilyRes(R.font.jost_bold), null, 0L, null, null, null, 0L, null, null, 65502));
                        try {
                            // With amount 25, this appends "£25/friend " between the two fixed
                            // phrases.
                            builder.a("\u00a3" + amount + "/friend ");
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            builder.d(h);
                        }
                        builder.a("and they get 100% Money Back*");
                        m3.i_2 text = builder.i();
                        composerImpl.q(false);
                        qb_2.c(text, null, ThemeResourcesKt.appColor(R.color.newTextSecondary, 0.0f, composer, 0, 1), nb.f_2.Q(12), null, null, ThemeResourcesKt.fontFamilyRes(R.font.jost_medium), 0L, null, nb.f_2.Q(20), 0, false, 0, 0, null, null, null, composer, 24576, 48, 522090);
                    } else {
                        composerImpl.c0(-517844880);
                    }
                    composerImpl.q(false);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            case 1:
                m3.i_2 annotated = (m3.i_2) value;
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                RaffleComponents.showAnnotatedText(annotated, composer1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(amount | 1));
                return Unit.INSTANCE;
            case 2:
                j0.h_2 itemScope = (j0.h_2) value;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                if ((intValue2 & 3) != 2) {
                    shouldCompose = true;
                }
                k0_2 composerImpl2 = (k0_2) composer2;
                if (composerImpl2.T(intValue2 & 1, shouldCompose)) {
                    f1 marker2 = k1.n_2.a;
                    // h(amount) returns an interval, and its a field is subtracted from amount to
                    // get the local index. For example, amount 7 with a = 5 gives 2, which the
                    // interval's item content receives.
                    l0.m interval2 = itemScope.b.c.h(amount);
                    int localIndex2 = amount - interval2.a;
                    ((j0.e_2) interval2.c).c.invoke(itemScope.c, Integer.valueOf(localIndex2), composer2, Integer.valueOf(0));
                } else {
                    composerImpl2.W();
                }
                return Unit.INSTANCE;
            case 3:
                k0.k_2 gridScope = (k0.k_2) value;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                int intValue3 = (Integer) changedArg;
                if ((intValue3 & 3) != 2) {
                    shouldCompose = true;
                }
                k0_2 composerImpl3 = (k0_2) composer3;
                if (composerImpl3.T(intValue3 & 1, shouldCompose)) {
                    f1 marker3 = k1.n_2.a;
                    l0.m interval3 = gridScope.b.d.h(amount);
                    int localIndex3 = amount - interval3.a;
                    u1.c_2 itemContent3 = ((k0.f_2) interval3.c).d;
                    Integer index3 = localIndex3;
                    // The grid's item content receives changed value 6, whereas the list and pager
                    // branches pass 0.
                    Integer changed3 = 6;
                    itemContent3.invoke(k0.l_2.a, index3, composer3, changed3);
                } else {
                    composerImpl3.W();
                }
                return Unit.INSTANCE;
            case 4:
                m0.m pagerScope = (m0.m) value;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerArg;
                int intValue4 = (Integer) changedArg;
                if ((intValue4 & 3) != 2) {
                    shouldCompose = true;
                }
                k0_2 composerImpl4 = (k0_2) composer4;
                if (composerImpl4.T(intValue4 & 1, shouldCompose)) {
                    f1 marker4 = k1.n_2.a;
                    // The pager branch gets its intervals from k() on the scope's b field, while
                    // the list and grid branches read a stored field.
                    l0.m interval4 = pagerScope.b.k().h(amount);
                    int localIndex4 = amount - interval4.a;
                    mq.o_2 itemContent4 = ((m0.k_2) interval4.c).b;
                    Integer index4 = localIndex4;
                    Integer changed4 = 0;
                    itemContent4.invoke(m0.p_2.a, index4, composer4, changed4);
                } else {
                    composerImpl4.W();
                }
                return Unit.INSTANCE;
            case 5:
                SubscriberCompetitionLobbyResponse response = (SubscriberCompetitionLobbyResponse) value;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                SubscriberLobbyKt.subscriberCompetitionLobby(response, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(amount | 1));
                return Unit.INSTANCE;
            case 6:
                DatesState dates = (DatesState) value;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerArg;
                int intValue6 = (Integer) changedArg;
                if ((intValue6 & 3) == 2) {
                    composeFlag = 0;
                }
                k0_2 composerImpl6 = (k0_2) composer6;
                if (composerImpl6.T(intValue6 & 1, composeFlag != 0)) {
                    f1 marker6 = k1.n_2.a;
                    DateListKt.dateEntry(amount, 0, dates.entries, composer6);
                } else {
                    composerImpl6.W();
                }
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 6 lands here and casts content to ArrayList.
                ArrayList list = (ArrayList) value;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                ItemListKt.itemList(list, composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(amount | 1));
                return Unit.INSTANCE;
        }
    }
}
