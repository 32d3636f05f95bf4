/*
 * Provides a lifecycle that is permanently in the RESUMED state. ImageRequestBuilder.build falls
 * back to it when no LifecycleOwner is found through the request's context. Observers are driven
 * straight to resumed when they register and are never stopped or destroyed, so no observer list
 * is kept.
 */
package app.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class GlobalLifecycle extends Lifecycle {
    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    public static final GlobalLifecycleOwner owner = new GlobalLifecycleOwner();

    @Override // androidx.lifecycle.Lifecycle
    public final void addObserver(LifecycleObserver observer) {
        // Only DefaultLifecycleObserver is accepted because its callbacks are called directly
        // here; any other observer type throws IllegalArgumentException.
        if (!(observer instanceof androidx.lifecycle.DefaultLifecycleObserver)) {
            throw new IllegalArgumentException((observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.").toString());
        }
        GlobalLifecycleOwner globallifecycleowner = owner;
        androidx.lifecycle.DefaultLifecycleObserver defaultlifecycleobserver = (androidx.lifecycle.DefaultLifecycleObserver) observer;
        // All three callbacks run at once, in order, on the caller's thread, because the state
        // never changes after this point.
        defaultlifecycleobserver.onCreate(globallifecycleowner);
        defaultlifecycleobserver.onStart(globallifecycleowner);
        defaultlifecycleobserver.onResume(globallifecycleowner);
    }

    @Override // androidx.lifecycle.Lifecycle
    public final Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }

    @Override // androidx.lifecycle.Lifecycle
    public final void removeObserver(LifecycleObserver observer) {
    }

    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
