/*
 * Passes a stored boolean to one of three composables chosen by a type code, as a function that
 * takes a Composer and an Integer.
 */
package app.card;

import app.subscription2.CompetitionStatsUi;
import app.subscription2.SubscriptionUiKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final boolean flag;
    public final int type;

    /**
     * The changed argument is accepted but not kept; invoke uses fixed change bits instead.
     */
    public ContentLambda(int changed, int type, boolean flag) {
        this.type = type;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Type 0 calls scheduleDelay and type 1 calls WinnersPreview with bits 7 instead of 1. Any
        // other value falls through to BooleanPreview.
        switch (type) {
            case 0:
                DelayScheduler.scheduleDelay(this.flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                CompetitionStatsUi.WinnersPreview(this.flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                SubscriptionUiKt.BooleanPreview(this.flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
