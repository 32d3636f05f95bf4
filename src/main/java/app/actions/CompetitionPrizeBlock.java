/*
 * Wraps three composable calls behind one Function2, so each can be re-invoked later with only a
 * Composer. Each constructor fixes `kind` and fills `subject` and `content` with different types.
 * `invoke` casts the fields back to the types of that variant, then calls `MediaPager`,
 * `PlayerRankTable` or `CompetitionItem` with the stored flag, changed mask and defaults.
 */
package app.actions;

import app.competition.ui2.CompetitionComposables;
import app.blackfriday.ui.LeaderboardScreensKt;

import androidx.compose.ui.Modifier;

import com.melrorel.domain.entities.prizes.Competition;
import com.melrorel.domain.entities.responses.activecompetitions.PrizeCategory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompetitionPrizeBlock implements Function2 {
    public final int kind;
    /**
     * The type held here depends on `kind`: a `Modifier` for kind 0, a `List` for kind 1, and a
     * `Competition` for kind 2. The casts in `invoke` rely on this pairing, which only the
     * constructors set.
     */
    public final Object subject;
    public final boolean flag;
    public final Object content;
    public final int changed;
    public final int defaults;

    public CompetitionPrizeBlock(Modifier modifier, boolean z, List list, int i, int i2) {
        this.kind = 0;
        this.subject = modifier;
        this.flag = z;
        this.content = list;
        this.changed = i;
        this.defaults = i2;
    }

    public CompetitionPrizeBlock(Competition competition, PrizeCategory prizeCategory, boolean z, int i, int i2) {
        this.kind = 2;
        this.subject = competition;
        this.content = prizeCategory;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * The first list goes into `content` and the second into `subject`. `invoke` passes `content`
     * first, so `PlayerRankTable` receives them in constructor order.
     */
    public CompetitionPrizeBlock(List list, List list2, boolean z, int i, int i2) {
        this.kind = 1;
        this.content = list;
        this.subject = list2;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // ORing in 1 always sets bit 0 before the flags are updated, so a stored mask of 4
                // becomes 5 and 5 stays 5. `defaults` is passed on unchanged.
                int i2 = this.changed | 1;
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2);
                HouseComposablesKt.MediaPager((Modifier) this.subject, this.flag, (List) this.content, composer, i, this.defaults);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int i3 = this.changed | 1;
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3);
                LeaderboardScreensKt.PlayerRankTable((List) this.content, (List) this.subject, this.flag, composer2, i, this.defaults);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int i4 = this.changed | 1;
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i4);
                CompetitionComposables.CompetitionItem((Competition) this.subject, (PrizeCategory) this.content, this.flag, composer3, i, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
