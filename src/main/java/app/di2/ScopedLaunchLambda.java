/*
 * Wraps a sheet state and a coroutine scope into a no-argument callback that launches one
 * SheetSuspendLambda on that scope and returns without waiting for it. The kind chosen at
 * construction picks the variant code passed to SheetSuspendLambda, and only kind 2 returns a
 * Boolean instead of Unit.
 */
package app.di2;

import com.melrorel.dreamcaruk.MainActivity;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class ScopedLaunchLambda implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 4 have their own cases and every other value falls to the
     * default.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final SheetState sheetState;

    /**
     * Fixes kind to 2, so this constructor always yields the conditional launch that returns TRUE.
     */
    public ScopedLaunchLambda(SheetState sheetState, CoroutineScope scope) {
        this.kind = 2;
        this.sheetState = sheetState;
        this.scope = scope;
    }

    public ScopedLaunchLambda(CoroutineScope scope, SheetState sheetState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    /**
     * Each launch uses EmptyCoroutineContext with CoroutineStart.DEFAULT, so the coroutine runs
     * with the scope's own context and invoke returns before it completes.
     */
    @Override
    public final Object invoke() {
        Object lightSettings;
        SheetState localSheet = this.sheetState;
        CoroutineScope localScope = this.scope;
        switch (this.kind) {
            case 0:
                {
                    int ignored = MainActivity.zero;
                    BuildersKt.launch(localScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetSuspendLambda(localSheet, null, 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int ignored = MainActivity.zero;
                    BuildersKt.launch(localScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetSuspendLambda(localSheet, null, 0));
                    return Unit.INSTANCE;
                }
            case 2:
                // localSheet.d.d is invoked with PartiallyExpanded and cast to Boolean; only true
                // launches variant 9, yet TRUE is returned either way.
                if ((Boolean) localSheet.d.d.invoke(SheetValue.PartiallyExpanded)) {
                    BuildersKt.launch(localScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetSuspendLambda(localSheet, null, 9));
                }

                lightSettings = Boolean.TRUE;
                return lightSettings;
            case 3:
                BuildersKt.launch(localScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetSuspendLambda(localSheet, null, 10));
                return Unit.INSTANCE;
            case 4:
                BuildersKt.launch(localScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetSuspendLambda(localSheet, null, 21));
                return Unit.INSTANCE;
            // Covers kind 5 and any other value, including negatives.
            default:
                BuildersKt.launch(localScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetSuspendLambda(localSheet, null, 22));
                return Unit.INSTANCE;
        }
    }
}
