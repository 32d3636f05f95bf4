/*
 * Restart lambda serving two composables that share one field layout. Kind 0, set by the first
 * constructor, redraws the referral completion-stats placeholder from a modifier, title, count,
 * c_2 content and Function2 body. Kind 1, set by the second constructor, redraws a prize scroll
 * row from a modifier, item list, count, title and PrizeClickHandler. The content and body fields
 * are typed Object so either set of values fits, and invoke casts them back according to kind.
 */
package app.referral;

import app.raffle2.PrizeClickHandler;
import app.raffle2.RaffleComponents;

import app.ui.modifier.t_2;

import java.util.List;

import app.compose2.g_2;
import app.compose2.m;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u1.c_2;

public final class LobbyBannerLambda implements Function2 {
    public final int kind;
    public final t_2 modifier;
    public final String title;
    public final int count;
    /**
     * Holds a c_2 for kind 0 and a List for kind 1. If it does not match the kind, the cast in
     * invoke throws ClassCastException.
     */
    public final Object content;
    public final Object body;
    public final int changed;
    public final int changedDefault;

    public LobbyBannerLambda(t_2 modifier, String title, int count, c_2 content, Function2 body, int changed, int changedDefault) {
        this.kind = 0;
        this.modifier = modifier;
        this.title = title;
        this.count = count;
        this.content = content;
        this.body = body;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    public LobbyBannerLambda(t_2 modifier, List items, int count, String title, PrizeClickHandler clickHandler, int changed, int changedDefault) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = items;
        this.count = count;
        this.title = title;
        this.body = clickHandler;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                c_2 content = (c_2) this.content;
                Function2 body = (Function2) this.body;
                m composer = (m) composerArg;
                ((Integer) changedArg).intValue();
                // g_2.J receives changed with bit 0 set, so 4 becomes 5. changedDefault is passed
                // on untouched as the last argument, and the default branch does the same.
                int updateChangedFlags = g_2.J(this.changed | 1);
                ReferralScreensKt.showCompletionStatsPlaceholder(this.modifier, this.title, this.count, content, body, composer, updateChangedFlags, this.changedDefault);
                return Unit.INSTANCE;
            default:
                List list = (List) this.content;
                PrizeClickHandler body2 = (PrizeClickHandler) this.body;
                m composer2 = (m) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = g_2.J(this.changed | 1);
                RaffleComponents.prizeScrollRow(this.modifier, list, this.count, this.title, body2, composer2, updateChangedFlags2, this.changedDefault);
                return Unit.INSTANCE;
        }
    }
}
