package app.competition.ui2;

import app.ui.compose.HomeScreensKt;

import app.ui4.o4_2;

import app.compose2.f1;
import app.compose2.k0_2;
import app.compose2.m;
import app.compose2.n_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y9.s;

/**
 * The constructor picks the behaviour. The one-argument form draws an icon from the pair's second
 * element. The two-argument form passes the whole pair to LocationMap, and its int only selects
 * that form.
 */
public final class CategoryIconContent implements Function2 {
    public final int disct;
    public final Pair iconPair;

    public CategoryIconContent(Pair iconPair) {
        this.disct = 0;
        this.iconPair = iconPair;
    }

    public CategoryIconContent(Pair iconPair, int i) {
        this.disct = 1;
        this.iconPair = iconPair;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.disct) {
            case 0:
                m composer = (m) obj;
                int changed = (Integer) obj2;
                k0_2 composerImpl = (k0_2) composer;
                // T gets the low bit and whether (changed & 3) != 2. When T returns false, nothing
                // is drawn and W is called instead.
                if (!composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    composerImpl.W();
                } else {
                    final f1 localKey = n_2.a;
                    final Number iconRes = (Integer) this.iconPair.getSecond();
                    // A null second element draws no icon. The c0 call with its own key and the
                    // q(false) below still run, so both paths issue the same calls.
                    if (iconRes == null) {
                        composerImpl.c0(1011700462);
                    } else {
                        composerImpl.c0(1011700463);
                        o4_2.a(s.I(iconRes.intValue(), composer, 0), "category icon", null, 0L, composer, 56, 12);
                    }
                    composerImpl.q(false);
                }
                break;
            default:
                m composer2 = (m) obj;
                ((Integer) obj2).getClass();
                final int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                HomeScreensKt.LocationMap(this.iconPair, composer2, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }

}
