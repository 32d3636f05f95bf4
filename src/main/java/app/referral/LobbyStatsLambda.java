/*
 * Restart lambda that redraws the referral earnings-and-gifts view. It passes every captured
 * field, in constructor order, to ReferralScreensKt.showEarningsAndGifts, along with the composer
 * and updateChangedFlags(changed | 1).
 */
package app.referral;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LobbyStatsLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final List items;
    /**
     * A long named in pence and handed on unchanged; a value of 1250 reaches the callee as 1250,
     * with no conversion here.
     */
    public final long amountPence;
    public final int style;
    public final String subtitle;
    public final String description;
    public final String footer;
    public final int changed;

    public LobbyStatsLambda(Modifier modifier, String title, List items, long amountPence, int style, String subtitle, String description, String footer, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.items = items;
        this.amountPence = amountPence;
        this.style = style;
        this.subtitle = subtitle;
        this.description = description;
        this.footer = footer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the captured changed field and not from the second argument. For
        // example, 8 | 1 = 9 is what goes into updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReferralScreensKt.showEarningsAndGifts(this.modifier, this.title, this.items, this.amountPence, this.style, this.subtitle, this.description, this.footer, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
