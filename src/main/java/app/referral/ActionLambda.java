/*
 * Builds a no-argument click action that writes a value into a shared MutableState and then
 * launches a ComponentRoutine with the captured sheet state on the given coroutine scope. Kinds 0
 * and 1 store a PagerPage and build the routine with 11; any other kind stores Boolean.TRUE and
 * builds it with 16.
 */
package app.referral;

import app.di2.ComponentRoutine;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final kotlinx.coroutines.CoroutineScope $coroutineScope;
    public final SheetState $state;
    /**
     * Holds a PagerPage for kinds 0 and 1 but a Boolean for every other kind, so whoever reads
     * this state must expect the type that matches the kind.
     */
    public final MutableState $this_AccountMenuItem;
    public final int kind;

    public ActionLambda(kotlinx.coroutines.CoroutineScope coroutineScope, MutableState selection, SheetState state, int kind) {
        this.kind = kind;
        this.$coroutineScope = coroutineScope;
        this.$this_AccountMenuItem = selection;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PagerPage pagerPage = PagerPage.EXTRA_MILESTONE;
                this.$this_AccountMenuItem.setValue(pagerPage);
                // The page is set before the coroutine is launched, so the new value is already in
                // place when the routine starts.
                kotlinx.coroutines.BuildersKt.launch(this.$coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ComponentRoutine(this.$state, 11));
                return Unit.INSTANCE;
            case 1:
                PagerPage howItWorksPage = PagerPage.HOW_IT_WORKS;
                this.$this_AccountMenuItem.setValue(howItWorksPage);
                kotlinx.coroutines.BuildersKt.launch(this.$coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ComponentRoutine(this.$state, 11));
                return Unit.INSTANCE;
            default:
                this.$this_AccountMenuItem.setValue(Boolean.TRUE);
                kotlinx.coroutines.BuildersKt.launch(this.$coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ComponentRoutine(this.$state, 16));
                return Unit.INSTANCE;
        }
    }
}
