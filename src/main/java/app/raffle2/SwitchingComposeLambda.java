/*
 * Replays one of five composable calls, chosen by kind, using two untyped slots plus a long value.
 * The constructor used fixes the kind: the modifier and view-model one gives 2, the h1.l3_2 one
 * gives 4, and the two-Function0 one gives 1. The general constructor takes kind explicitly and is
 * the only way to get kinds 0 and 3. Each branch casts first and second to the types it expects,
 * so a mismatched construction fails with ClassCastException on the first invoke.
 */
package app.raffle2;

import app.filter.TextButtonContent;

import java.util.List;

import app.compose2.f1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import welsara.WelsaRaViewModel;

public final class SwitchingComposeLambda implements Function2 {
    public final int kind;
    public final long time;
    /**
     * Holds a different type per kind: a List, a Function0, a Modifier, a b1.r_2 or an h1.l3_2.
     */
    public final Object first;
    public final Object second;

    public SwitchingComposeLambda(androidx.compose.ui.Modifier modifier, long j, WelsaRaViewModel welsaRaViewModel, int i) {
        this.kind = 2;
        this.first = modifier;
        this.time = j;
        this.second = welsaRaViewModel;
    }

    public SwitchingComposeLambda(h1.l3_2 state, Function1 function1, long j) {
        this.kind = 4;
        this.first = state;
        this.second = function1;
        this.time = j;
    }

    public SwitchingComposeLambda(Object first, Object second, long j, int i, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.time = j;
    }

    /**
     * The first argument is stored in second and the second in first. Case 1 reads them back the
     * same crossed way, so DualActionContent receives them in constructor order.
     */
    public SwitchingComposeLambda(Function0 function0, Function0 function02, long j, int i) {
        this.kind = 1;
        this.second = function0;
        this.first = function02;
        this.time = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                List list = (List) this.first;
                Function0 function0 = (Function0) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Only the force bit 1 is passed; the incoming flags are ignored.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                RaffleComposables.ItemListWithAction(list, function0, this.time, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 function02 = (Function0) this.second;
                Function0 function03 = (Function0) this.first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                RaffleComposables.DualActionContent(function02, function03, this.time, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                WelsaRaViewModel welsaRaViewModel = (WelsaRaViewModel) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // 513 is odd, so the force bit is set, together with bit 512.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(513);
                android.support.v4.media.session.b_2.L(modifier, this.time, welsaRaViewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                b1.r_2 tooltipState = (b1.r_2) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                q0.a_2.a(tooltipState, modifier, this.time, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                h1.l3_2 itemState = (h1.l3_2) this.first;
                Function1 function1 = (Function1) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean shouldCompose = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                androidx.compose.runtime.Composer composerImpl = composer;
                // Low two bits equal to 2 let the composer skip; e.g. 2 may skip, while 3 must
                // run.
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    f1 key = k1.n_2.a;
                    // The non-short-circuit | makes both changed calls run, so each records its
                    // value in the slot table even when the first already reports a change.
                    boolean hasInvalidations = composerImpl.changed(itemState) | composerImpl.changed(function1);
                    Object remembered = composerImpl.rememberedValue();
                    // The callback is rebuilt only when itemState or function1 changed, or when
                    // nothing was remembered yet. Otherwise the earlier instance is reused, which
                    // keeps it stable across recompositions.
                    if (hasInvalidations || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new q0.k_2(2, itemState, function1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The third argument is true only when itemState.b() is non-null. The content
                    // is built by u1.d_2.f from a TextButtonContent holding time.
                    h1.y6_2.t((Function0) remembered, null, itemState.b() != null, null, null, null, null,
                            u1.d_2.f(1812249438, new TextButtonContent(this.time, 0), composer), composer, 805306368, 506);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
