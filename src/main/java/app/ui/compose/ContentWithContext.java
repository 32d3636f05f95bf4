/*
 * Replays a HomeScreensKt.AppUpdateStatusSnackbar call with the seven arguments captured at
 * construction, so the call can be handed around as a Function2 of Composer and mask. invoke
 * unboxes and discards the incoming Integer and uses the stored mask instead.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.content.Context;

import account.items.MessageType;

import app.ui4.m9_2;
import app.ui4.p9_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWithContext implements Function2 {
    public final long timeoutMillis;
    public final p9_2 stateHolder;
    public final n2.c_2 resources;
    public final m9_2 snackbarState;
    public final MessageType scope;
    public final Function0 onDismiss;
    public final Context context;
    /**
     * Mask from the original call. invoke ORs it with 1 before normalizing, so 0 reaches the
     * snackbar as updateChangedFlags(1) and 6 as updateChangedFlags(7).
     */
    public final int changed;

    public ContentWithContext(long timeoutMillis, p9_2 stateHolder, n2.c_2 resources, m9_2 snackbarState, MessageType scope, Function0 onDismiss, Context context, int changed) {
        this.timeoutMillis = timeoutMillis;
        this.stateHolder = stateHolder;
        this.resources = resources;
        this.snackbarState = snackbarState;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.context = context;
        this.changed = changed;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = this.changed;
        // Arguments keep the constructor order, with the Composer and then the mask appended last.
        HomeScreensKt.AppUpdateStatusSnackbar(this.timeoutMillis, this.stateHolder, this.resources, this.snackbarState, this.scope, this.onDismiss, this.context, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
