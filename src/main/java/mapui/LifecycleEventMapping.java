/*
 * Static table that maps each Lifecycle.Event ordinal to a dense case number from 1 to 6, so a
 * switch over events can branch on small ints. Any event not listed keeps the default 0.
 */
package mapui;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
    // Lookup table from event ordinal to switch case index
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // The array is sized from the enum at runtime, so every ordinal indexes within bounds.
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Each assignment is guarded on its own: if a constant is missing at runtime,
        // NoSuchFieldError skips only that entry and the rest are still filled. For example,
        // ON_START's ordinal maps to 2.
        try {
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
