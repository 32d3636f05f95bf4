/*
 * Turns a stream of drag deltas into an open or closed state. Drags accumulate in the tracker's
 * value. Reaching tracker.min while closed opens the state, and reaching minus tracker.max while
 * open closes it. openState exposes the result as snapshot state, and tracker.resolved holds the
 * same answer for applyDrag's own checks.
 */
package app.ui3;

import app.layout2.Range;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SwipeState {
    public final Range tracker;
    public final MutableState openState;
    public final FlingListener listener;

    /**
     * openState starts false, matching a closed start, and listener is given this instance.
     */
    public SwipeState(final float anchorThreshold, final float velocityThreshold) {
        this.tracker = new Range(anchorThreshold, velocityThreshold);
        this.openState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.listener = new FlingListener(this);
    }

    public final void applyDrag(float delta) {
        boolean blockDrag = false;
        boolean releaseDrag;

        if (delta == 0.0f) {
            return;
        }

        final Range dragState = this.tracker;

        // A drag that pushes further into the current state is dropped and clears the running
        // total. That means a positive delta while open or a negative one while closed.
        blockDrag = (delta > 0.0f && dragState.resolved)
                || (delta < 0.0f && !dragState.resolved);

        if (blockDrag) {
            dragState.value = 0.0f;
            return;
        }

        float current = dragState.value;

        // A drag against the accumulated direction starts over from zero.
        releaseDrag = current != 0.0f && (current > 0.0f) != (delta > 0.0f);

        if (releaseDrag) {
            dragState.value = 0.0f;
        }

        current = dragState.value;
        current = current + delta;
        dragState.value = current;

        boolean openThreshold = false;
        boolean closeThreshold = false;

        if (!dragState.resolved) {
            openThreshold = (current >= dragState.min);
        }

        if (dragState.resolved) {
            closeThreshold = (current <= -dragState.max);
        }

        // Only one of the two checks can run, because they test resolved in opposite ways.
        // Example, closed with min 50: deltas 30 then 25 give totals 30 and 55, so the second
        // delta opens the state, resets value to 0 and sets openState to true.
        boolean triggerState = (openThreshold || closeThreshold);

        if (triggerState) {
            // openThreshold is true when opening and false when closing, so this line flips
            // resolved.
            dragState.resolved = openThreshold;
            dragState.value = 0.0f;
            openState.setValue(openThreshold);
        }
    }

}
