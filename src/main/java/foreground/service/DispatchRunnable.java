/*
 * Runnable that performs one of four deferred actions, chosen by mode, using an int argument and a
 * target object. Mode 0 cancels a foreground service notification, and mode 1 notifies lifecycle
 * listeners of success or failure. Mode 2 forwards a result to an optional listener, and any other
 * mode updates a compose state holder.
 */
package foreground.service;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.List;

import app.compose2.ComposeStateHolder;

import app.shared.SharedUiHelpers;

import callbacks.LifecycleListener;

import processing.CookieProcessor;

import results.ResultListener;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    /**
     * Holds the notification id, the success indicator or the value to deliver, depending on mode.
     */
    public final int flag;
    public final Object payload;

    /**
     * Fixes mode 3, which reaches the default branch of run.
     */
    public DispatchRunnable(int flag, ComposeStateHolder payload) {
        this.mode = 3;
        this.flag = flag;
        this.payload = payload;
    }

    public DispatchRunnable(Object payload, int flag, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Copies the list, so later changes to the caller's list do not affect which listeners run.
     * The error argument is not stored.
     */
    public DispatchRunnable(List initCallbacks, int flag, Throwable error) {
        this.mode = 1;
        SharedUiHelpers.requireNonNull(initCallbacks, "initCallbacks cannot be null");
        this.payload = new ArrayList(initCallbacks);
        this.flag = flag;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        Object target = this.payload;
        int value = this.flag;
        switch (currentMode) {
            case 0:
                ((SystemForegroundService) target).mNotificationManager.cancel(value);
                return;
            case 1:
                // A flag of 1 means initialization succeeded
                ArrayList callbacks = (ArrayList) target;
                int size = callbacks.size();
                // Any flag other than 1 counts as failure, and each listener receives onFailed in
                // list order.
                if (value != 1) {
                    for (int index = 0; index < size; index++) {
                        ((LifecycleListener) callbacks.get(index)).onFailed();
                    }
                    return;
                }
                for (int index = 0; index < size; index++) {
                    ((LifecycleListener) callbacks.get(index)).onInitialized();
                }
                return;
            case 2:
                ResultListener resultListener = (ResultListener) ((CookieProcessor) target).listener;
                // With no listener attached, the result is dropped without error.
                if (resultListener != null) {
                    resultListener.onResult(value);
                    return;
                }
                return;
            default:
                ((ComposeStateHolder) target).update(value);
                return;
        }
    }
}
