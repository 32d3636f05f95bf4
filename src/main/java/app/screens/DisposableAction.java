/*
 * Undoes one earlier registration, chosen by variant, when a() is called, using the receiver and
 * argument captured at construction. Most variants remove a LifecycleObserver, taken from a
 * LifecycleOwner, a NavBackStackEntry or a Lifecycle directly; others remove an entry from a
 * collection field, release a held value, or pass each entry of a back stack list to a handler.
 * a() casts without checks, so the caller must pair each variant with matching receiver and
 * argument types, or a ClassCastException follows.
 */
package app.screens;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import android.view.View;

import androidx.lifecycle.i0_2;

import app.layout.modifier.c3_2;

import java.util.List;
import java.util.WeakHashMap;

import app.compose2.c1_2;
import app.compose2.f3_2;

import kotlin.jvm.functions.Function1;

import l0.l1_2;

import ui.compose.a2_2;

import z.h0_2;
import z.j0_2;
import z.q1_2;
import z.r1_2;
import z.u1_2;
import z.v1;

public final class DisposableAction implements k1.c0_2 {
    // Selects which registration a() undoes.
    public final int variant;
    public final Object receiver;
    public final Object argument;

    /**
     * No validation happens here; a wrong combination of values only fails when a() runs.
     */
    public DisposableAction(int variant, Object receiver, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void a() {
        int variant = this.variant;
        Object argument = this.argument;
        Object receiver = this.receiver;
        // Cases 1, 11 and 16 and the default, which covers 17 and any other value, all remove an
        // observer from the owner's lifecycle; case 0 does the same but requires a
        // LifecycleResumeObserver.
        switch (variant) {
            case 0:
                ((LifecycleOwner) receiver).getLifecycle().removeObserver((LifecycleResumeObserver) argument);
                return;
            case 1:
                ((LifecycleOwner) receiver).getLifecycle().removeObserver((LifecycleObserver) argument);
                return;
            case 2:
                {
                    c3_2 holder = (c3_2) receiver;
                    View view = (View) argument;
                    // holder.u works as a reference count: only the call that brings it to zero
                    // clears the inset animation callback, the inset listener and the attach
                    // listener; for example with u = 2 the first call only leaves 1 and the second
                    // clears.
                    if (--holder.u == 0) {
                        ViewCompat.setWindowInsetsAnimationCallback(view, null);
                        ViewCompat.setOnApplyWindowInsetsListener(view, null);
                        view.removeOnAttachStateChangeListener(holder.v);
                    }
                    return;
                }
            case 3:
                ((l1_2) receiver).c.j(argument);
                return;
            case 4:
                ((Lifecycle) receiver).removeObserver((LifecycleObserver) argument);
                return;
            case 5:
                {
                    c1_2 state = (c1_2) receiver;
                    f0.l_2 value = (f0.l_2) state.getValue();
                    // A null value does nothing, so after the first release sets the state to
                    // null, later calls are no-ops; the release is sent only when a source was
                    // given.
                    if (value != null) {
                        f0.k_2 release = new f0.k_2(value);
                        f0.j_2 source = (f0.j_2) argument;
                        if (source != null) {
                            source.b(release);
                        }
                        state.setValue(null);
                    }
                    return;
                }
            case 6:
                {
                    ((a2_2) receiver).c.remove((Function1) argument);
                    return;
                }
            case 7:
                ((NavBackStackEntry) receiver).getLifecycle().removeObserver((LifecycleObserver) argument);
                return;
            case 8:
                // Every entry of the current list is passed to argument.b().b; an empty list does
                // nothing.
                for (NavBackStackEntry entry : (List<NavBackStackEntry>) ((f3_2) receiver).getValue()) {
                    ((s8.j_2) argument).b().b(entry);
                }
                return;
            case 9:
                ((Lifecycle) receiver).removeObserver((LifecycleObserver) argument);
                return;
            case 10:
                ((i0_2) receiver).h((g.b_2) argument);
                return;
            case 11:
                ((LifecycleOwner) receiver).getLifecycle().removeObserver((LifecycleObserver) argument);
                return;
            case 12:
                {
                    j0_2 owner = (j0_2) receiver;
                    h0_2 listener = (h0_2) argument;
                    owner.a.k(listener);
                    return;
                }
            case 13:
                {
                    v1 registry = (v1) receiver;
                    v1 entry = (v1) argument;
                    // Cases 13 to 15 remove from collections on the same registry: case 13 from j,
                    // cases 14 and 15 from i.
                    registry.j.remove(entry);
                    return;
                }
            case 14:
                {
                    v1 registry = (v1) receiver;
                    r1_2 holder = (r1_2) argument;
                    q1_2 value = (q1_2) holder.b.getValue();
                    // The key is taken from the holder's current value, so nothing is removed when
                    // that value is null.
                    if (value != null) {
                        u1_2 key = value.a;
                        registry.i.remove(key);
                    }
                    return;
                }
            case 15:
                {
                    v1 registry = (v1) receiver;
                    u1_2 key = (u1_2) argument;
                    registry.i.remove(key);
                    return;
                }
            case 16:
                ((LifecycleOwner) receiver).getLifecycle().removeObserver((LifecycleObserver) argument);
                return;
            default:
                ((LifecycleOwner) receiver).getLifecycle().removeObserver((LifecycleObserver) argument);
                return;
        }
    }
}
