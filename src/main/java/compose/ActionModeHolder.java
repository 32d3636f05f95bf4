/*
 * Implements SelectionToolbar for one View. It bundles the show and hide callbacks, a MutatorLock,
 * a JobHolder and the current ActionMode. The constructor wires three ActionModeCallback instances
 * to this holder: kind 0 goes to the JobHolder, and kinds 1 and 2 are kept as showAction and
 * invalidateRectAction. showMenu runs a ShowMenuBlock under the MutatorLock through
 * CoroutineLauncher.runScoped.
 */
package compose;

import android.view.ActionMode;
import android.view.View;

import actions.ShowMenuBlock;
import app.dispatch2.TaskDispatcher;
import coroutine.CoroutineSingletons;
import jobs.JobHolder;
import launch.CoroutineLauncher;
import mutation.MutatorLock;
import mutation.MutexBlock;
import app.ui2.UserInputMode;
import selection.SelectionItem;
import selection.SelectionToolbar;
import suspend.SuspendLambda4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionModeHolder implements SelectionToolbar {
    public final Function1 onShow;
    public final Function0 onHide;
    public final View view;
    public final MutatorLock state;
    public final JobHolder scope;
    public TaskDispatcher floatingToolbar;
    public ActionMode actionMode;
    public Runnable hideRunnable;
    public final ActionModeCallback showAction;
    public final ActionModeCallback invalidateRectAction;

    /**
     * onShow may be null; rememberHolder passes null for it and passes its dismiss action as
     * onHide.
     */
    public ActionModeHolder(View view, Function1 onShow, Function0 onHide) {
        this.view = view;
        this.onShow = onShow;
        this.onHide = onHide;
        int i = 0;
        this.state = new MutatorLock();
        // Kind 0 is the action the JobHolder receives, and it runs each given Function0 on the
        // view's handler thread.
        this.scope = new JobHolder(new ActionModeCallback(this, i));
        this.showAction = new ActionModeCallback(this, 1);
        this.invalidateRectAction = new ActionModeCallback(this, 2);
    }

    @Override
    public final Object showMenu(SelectionItem selectionItem, SuspendLambda4 suspendLambda) {
        ShowMenuBlock block = new ShowMenuBlock(this, selectionItem, null, 3);
        UserInputMode uiExecutor = UserInputMode.Default;
        MutatorLock state = this.state;
        state.getClass();
        Object result = CoroutineLauncher.runScoped(new MutexBlock(uiExecutor, state, block, null), suspendLambda);
        // A suspended coroutine passes COROUTINE_SUSPENDED up to the caller; any other result is
        // replaced by Unit, so the block's own return value is never returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
