/*
 * Re-invokes one of two composables with captured arguments: kind 0 redraws TicketPriceRow for a
 * winners-feed item, and any other kind redraws SnackbarContent. Each constructor fixes kind and
 * packs its arguments into the shared first, second and third slots, which invoke casts back to
 * the types that constructor took. The first argument of invoke is the Composer, and the second is
 * ignored.
 */
package app.winners;

import app.core.AppHelpers;
import app.rewards.image.ContentPainter;
import app.ui.compose.HomeScreensKt;
import app.ui.modifier.Modifier2;
import app.ui4.MessageDispatcher;

import com.melrorel.domain.entities.winnersfeed.WinnersFeedItem;

import app.ui4.m9_2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WinnersFeedAction implements Function2 {
    /**
     * 0 from the first constructor, 1 from the second; invoke treats any non-zero value as the
     * snackbar case.
     */
    public final int kind;
    public final long amount;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Change flags from the original call; invoke ORs in 1 before passing them through
     * updateChangedFlags, so that bit is always set on the repeated call.
     */
    public final int changed;

    public WinnersFeedAction(Modifier2 modifier, WinnersFeedItem winner, long amount, Function1 onClick, int changed) {
        this.kind = 0;
        this.first = modifier;
        this.second = winner;
        this.amount = amount;
        this.third = onClick;
        this.changed = changed;
    }

    /**
     * Arguments come in a different order from the first constructor: amount is first here but
     * goes to the same field.
     */
    public WinnersFeedAction(long amount, MessageDispatcher dispatcher, ContentPainter painter, m9_2 state, int changed) {
        this.kind = 1;
        this.amount = amount;
        this.first = dispatcher;
        this.second = painter;
        this.third = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The casts rely on the first constructor having put a Modifier2, a
                // WinnersFeedItem and a Function1 in first, second and third.
                AppHelpers.TicketPriceRow((Modifier2) this.first, (WinnersFeedItem) this.second, this.amount, (Function1) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                HomeScreensKt.SnackbarContent(this.amount, (MessageDispatcher) this.first, (ContentPainter) this.second, (m9_2) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
