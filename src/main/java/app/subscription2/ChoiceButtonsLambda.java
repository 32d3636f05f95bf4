/*
 * Draws a pair of selectable tabs from a selected index, a selection callback and two label
 * values, or hands the same four values to one of two other composables. The four-argument
 * constructor sets kind 1, which draws the tabs here. The six-argument constructor takes the kind
 * explicitly: 0 forwards to the past-due tabs and any other value to the message screen. Tab
 * clicks reach the caller only through the callback, wrapped in a handler object that the composer
 * stores.
 */
package app.subscription2;

import app.updater.CallbackLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChoiceButtonsLambda implements Function2 {
    public final int kind;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final int firstLabel;
    public final int secondLabel;

    public ChoiceButtonsLambda(int selectedIndex, Function1 onSelect, int firstLabel, int secondLabel) {
        kind = 1;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public ChoiceButtonsLambda(int selectedIndex, Function1 onSelect, int firstLabel, int secondLabel, int changed, int kind) {
        this.kind = kind;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // Both forwarding branches pass flags derived from 49 and use the incoming integer
                // only for its type check.
                int s = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((int) 49);
                CompetitionStatsUi.pastDueTabs(selectedIndex, onSelect, firstLabel, secondLabel, composer, s);
                return Unit.INSTANCE;
            case 1:
                composer = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;
                // The low two bits of the changed value set the render flag: 2 gives false, and 0,
                // 1 and 3 give true. Bit 0 becomes the force value, so 3 gives force 1 and 2 gives
                // force 0.
                boolean render = (changed & 3) != 2;
                int force = changed & 1;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                if (composerImpl.T(force, render)) {
                    k1.f1 k = k1.n_2.a;
                    // A tab is selected only when the index equals its position, so an index other
                    // than 0 or 1 leaves both tabs unselected.
                    boolean firstSelected = selectedIndex == 0;
                    boolean firstChanged = composerImpl.g(onSelect);
                    Object firstOnClick = composerImpl.Q();
                    k1.u0_2 empty = k1.l_2.b;
                    // Recreate the remembered click handler when the callback changed or nothing is stored yet
                    if (firstChanged || firstOnClick == empty) {
                        firstOnClick = new CallbackLambda(onSelect, 6);
                        composerImpl.n0(firstOnClick);
                    }
                    Function0 function0 = (Function0) firstOnClick;
                    b2.q_2 modifier = androidx.compose.ui.Modifier.Companion;
                    h1.na_2.a(firstSelected, function0, h0.d_2.y(modifier, 0f, 12, 1), false, 0, 0, u1.d_2.f((int) -1240305778, new TabLabelContent(firstLabel, selectedIndex, 0), composer), composer, (int) 12583296, (int) 120);
                    // The second tab repeats the first tab's steps with handler kind 7 instead of
                    // 6 and position 1. Both tabs share one callback and differ only in handler
                    // kind, label and position.
                    boolean secondSelected = selectedIndex == 1;
                    boolean secondChanged = composerImpl.g(onSelect);
                    Object secondOnClick = composerImpl.Q();
                    if (secondChanged || secondOnClick == empty) {
                        secondOnClick = new CallbackLambda(onSelect, 7);
                        composerImpl.n0(secondOnClick);
                    }
                    h1.na_2.a(secondSelected, (Function0) secondOnClick, h0.d_2.y(modifier, 0f, 12, 1), false, 0, 0, u1.d_2.f((int) -1947267721, new TabLabelContent(secondLabel, selectedIndex, 1), composer), composer, (int) 12583296, (int) 120);
                } else {
                    // When the check returns false, neither tab is emitted and W is called
                    // instead.
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            default:
                composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                s = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((int) 49);
                CompetitionStatsUi.MessageScreen(selectedIndex, onSelect, firstLabel, secondLabel, composer, s);
                return Unit.INSTANCE;
        }
    }
}
