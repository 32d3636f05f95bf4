/*
 * Equality depends on type only, so the constant 0 hash agrees with equals; toString prints fixed
 * text.
 */
package app.home;

/* State without fields; all instances are equal. */
public final class DynamicCompetitionState {
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof DynamicCompetitionState;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "DynamicCompetitionState(stuff=)";
    }
}
