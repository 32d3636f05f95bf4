package app.referral;

import app.di2.ComponentRoutine;

import app.ui4.y7_2;

import app.compose2.c1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Menu action that stores a selection, then starts a ComponentRoutine on the captured scope. The
 * selection is written before the routine is launched.
 */
public final class ActionLambda implements Function0 {
    public final kotlinx.coroutines.CoroutineScope $coroutineScope;
    public final y7_2 $state;
    public final c1_2 $this_AccountMenuItem;
    public final int kind;

    public ActionLambda(kotlinx.coroutines.CoroutineScope coroutineScope, c1_2 selection, y7_2 state, int kind) {
        this.kind = kind;
        this.$coroutineScope = coroutineScope;
        this.$this_AccountMenuItem = selection;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 differ only in the page stored. Both use routine mode 11.
                PagerPage pagerPage = PagerPage.EXTRA_MILESTONE;
                this.$this_AccountMenuItem.setValue(pagerPage);
                xq.f0_2.z(this.$coroutineScope, null, new ComponentRoutine(this.$state, null, 11), 3);
                return Unit.INSTANCE;
            case 1:
                PagerPage howItWorksPage = PagerPage.HOW_IT_WORKS;
                this.$this_AccountMenuItem.setValue(howItWorksPage);
                xq.f0_2.z(this.$coroutineScope, null, new ComponentRoutine(this.$state, null, 11), 3);
                return Unit.INSTANCE;
            default:
                // The default stores Boolean.TRUE rather than a PagerPage and uses mode 16. The
                // same holder therefore carries a different value type depending on kind.
                this.$this_AccountMenuItem.setValue(Boolean.TRUE);
                xq.f0_2.z(this.$coroutineScope, null, new ComponentRoutine(this.$state, null, 16), 3);
                return Unit.INSTANCE;
        }
    }
}
