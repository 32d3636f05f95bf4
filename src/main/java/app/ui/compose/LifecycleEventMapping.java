/*
 * Builds, once at class load, an int array indexed by Lifecycle.Event ordinal. ON_PAUSE maps to 1,
 * ON_STOP to 2 and ON_RESUME to 3, and every other event stays 0.
 */
package app.ui.compose;

import androidx.lifecycle.Lifecycle;

// Switch indices for the lifecycle events handled by the screens.
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized from values() at runtime, so every ordinal present in the loaded enum has a slot.
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Each assignment has its own try block. If a constant is missing at runtime, its
        // NoSuchFieldError is swallowed, that slot stays 0, and the remaining entries are still
        // filled.
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
