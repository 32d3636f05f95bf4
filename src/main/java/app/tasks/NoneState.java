/*
 * Singleton login outcome meaning nothing to show, which AccountClosedViewModel's reset writes
 * back. Any two NoneState values are equal, share a fixed hash code and print as None.
 */
package app.tasks;

import app.dialog.LoginOutcome;

public final class NoneState extends LoginOutcome {
    public static final NoneState INSTANCE = new NoneState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoneState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1374962293;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
