/*
 * Lifecycle observer that calls resumeWith with Unit on the stored continuation each time its
 * owner reaches the started state.
 */
package app.cache;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class StartContinuationObserver implements DefaultLifecycleObserver {

    @NotNull
    public final xq.m continuation;

    public StartContinuationObserver(@NotNull xq.m cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onStart(@NotNull LifecycleOwner lifecycleOwner) {
        // This runs on every onStart, not just the first.
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
