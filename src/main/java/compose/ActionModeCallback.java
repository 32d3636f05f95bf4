/*
 * A single Function1 class whose kind field selects one of four actions on an ActionModeHolder.
 * The holder builds kind 0 for its JobHolder and kinds 1 and 2 as showAction and
 * invalidateRectAction, while ComposeBridge.rememberHolder builds kind 3 as the holder's
 * disposable effect. Kind 0 runs a Function0 on the view's handler thread, and kinds 1 and 2
 * invalidate the current ActionMode if there is one. Kind 3 starts observation and returns a
 * ResourceReleaser.
 */
package compose;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import jobs.JobHolder;
import jobs.ObserverHandle;
import jobs.ObserverHandleCompanion;
import observe.ScreenLambda;
import app.layout.ResourceReleaser;
import app.compose2.DisposableScope;
import tasks.FunctionRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionModeCallback implements Function1 {
    public final int kind;
    public final ActionModeHolder holder;

    public ActionModeCallback(ActionModeHolder holder, int i) {
        this.kind = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind selects which action this callback performs on the holder
        switch (this.kind) {
            case 0:
                final Function0 updateRectAction = (Function0) obj;
                final View view = this.holder.view;
                Handler handler = view.getHandler();
                // The action runs directly when the current looper is the one behind the view's
                // handler; otherwise it is posted. With no handler, both lookups give null, so the
                // action runs only if the current thread also has no looper, and is dropped
                // otherwise.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    updateRectAction.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new FunctionRunnable(6, updateRectAction));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ActionMode actionMode = this.holder.actionMode;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            case 2:
                ActionMode actionMode2 = this.holder.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return Unit.INSTANCE;
            default:
                // Every kind other than 0, 1 and 2 lands here; obj must be a DisposableScope or
                // the cast throws.
                DisposableScope runOnDispose = (DisposableScope) obj;
                final ActionModeHolder holder = this.holder;
                JobHolder jobHolder = holder.scope;
                ObserverHandleCompanion companion = ObserverHandle.Companion;
                ScreenLambda screenLambda = jobHolder.observer;
                companion.getClass();
                // The handle returned by start is kept in the JobHolder, and the ResourceReleaser
                // built on the holder becomes the effect's result.
                jobHolder.handle = ObserverHandleCompanion.start(screenLambda);
                return new ResourceReleaser(holder, 18);
        }
    }
}
