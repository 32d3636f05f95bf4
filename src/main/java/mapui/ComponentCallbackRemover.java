/*
 * Disposal callback that undoes two registrations together. It removes a lifecycle observer from
 * its lifecycle and unregisters component callbacks from a Context. All four references are
 * captured at construction so that a() can run later with nothing else.
 */
package mapui;

import android.content.Context;

import app.compose2.c0_2;

public final class ComponentCallbackRemover implements c0_2 {
    public final androidx.lifecycle.s lifecycle;

    public final a5.r_2 lifecycleObserver;

    public final Context context;

    public final ConfigurationListener componentCallbacks;

    public ComponentCallbackRemover(androidx.lifecycle.s lifecycle, a5.r_2 lifecycleObserver, Context context, ConfigurationListener componentCallbacks) {
        this.lifecycle = lifecycle;
        this.lifecycleObserver = lifecycleObserver;
        this.context = context;
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final void a() {
        this.lifecycle.c(this.lifecycleObserver);
        this.context.unregisterComponentCallbacks(this.componentCallbacks);
    }
}
