/*
 * Composable body with two modes chosen by the constructor. Mode 0 builds a painter from the
 * resource id in the pair's second value and passes it to o4_2.a. Mode 1 passes the whole pair to
 * HomeScreensKt.LocationMap.
 */
package app.competition.ui2;

import app.ui.compose.HomeScreensKt;

import app.ui4.o4_2;

import app.compose2.f1;
import androidx.compose.runtime.Composer;
import app.compose2.n_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;

public final class CategoryIconContent implements Function2 {
    public final int disct;
    public final Pair iconPair;

    public CategoryIconContent(Pair iconPair) {
        this.disct = 0;
        this.iconPair = iconPair;
    }

    /**
     * The int argument is not stored, and this constructor always sets mode 1.
     */
    public CategoryIconContent(Pair iconPair, int i) {
        this.disct = 1;
        this.iconPair = iconPair;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.disct) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                androidx.compose.runtime.Composer composerImpl = composer;
                // When shouldExecute returns false, the body is skipped through skipToGroupEnd.
                // Its first argument is false when the low two bits of changed are 2, for example
                // with changed 2 or 6.
                if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    final f1 localKey = n_2.a;
                    final Number iconRes = (Integer) this.iconPair.getSecond();
                    // A null icon still opens and closes a replace group, but under its own key.
                    // This keeps the icon and no-icon branches in separate groups.
                    if (iconRes == null) {
                        composerImpl.startReplaceGroup(1011700462);
                    } else {
                        composerImpl.startReplaceGroup(1011700463);
                        o4_2.a(PainterResources_androidKt.painterResource(iconRes.intValue(), composer, 0), "category icon", null, 0L, composer, 56, 12);
                    }
                    composerImpl.endReplaceGroup();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Always passes 1 to updateChangedFlags. The incoming changed value is only
                // unboxed.
                final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                HomeScreensKt.LocationMap(this.iconPair, composer2, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }

}
