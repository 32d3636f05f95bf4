/*
 * Restart lambda that redraws a single winners-feed entry from the captured modifier, item and
 * click callback. Kind 0 calls WinnerComposables.winnerItem with updateChangedFlags(1), and any
 * other kind calls AppHelpers.winnerRow with updateChangedFlags(7).
 */
package app.carousel;

import app.core.AppHelpers;
import app.winners.WinnerComposables;

import androidx.compose.ui.Modifier;

import com.melrorel.domain.entities.winnersfeed.WinnersFeedItem;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WinnersFeedItemLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final WinnersFeedItem item;
    public final Function1 onClick;

    public WinnersFeedItemLambda(Modifier modifier, WinnersFeedItem item, Function1 onClick, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.item = item;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Both branches share the Composer cast above, so a first argument of the wrong type fails
        // before either composable is called.
        switch (kind) {
            case 0:
                WinnerComposables.winnerItem(this.modifier, this.item, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // 7 sets the lowest three flag bits, while the kind-0 branch sets only bit 0.
                AppHelpers.winnerRow(this.modifier, this.item, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
