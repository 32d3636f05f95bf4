/*
 * Value type whose ten settings are all fixed at true, so every instance equals every other one.
 */
package mapui;

import java.util.Objects;

public final class MapUiSettings {
    public final boolean equals(Object other) {
        // There are no fields to compare, so the type check alone decides equality.
        return other instanceof MapUiSettings;
    }

    public final int hashCode() {
        // Hashes ten true values, giving one constant hash for all instances, which agrees with
        // equals.
        return Objects.hash(new Object[]{true, true, true, true, true, true, true, true, true, true});
    }

    public final String toString() {
        return "MapUiSettings(compassEnabled=true, indoorLevelPickerEnabled=true, mapToolbarEnabled=true, myLocationButtonEnabled=true, rotationGesturesEnabled=true, scrollGesturesEnabled=true, scrollGesturesEnabledDuringRotateOrZoom=true, tiltGesturesEnabled=true, zoomControlsEnabled=true, zoomGesturesEnabled=true)";
    }
}
