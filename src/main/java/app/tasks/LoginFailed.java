/*
 * Singleton login outcome for a failed attempt. Equality is by type, so every LoginFailed compares
 * equal and all share one fixed hash code.
 */
package app.tasks;

import app.dialog.LoginOutcome;

public final class LoginFailed extends LoginOutcome {
    public static final LoginFailed INSTANCE = new LoginFailed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginFailed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -994165933;
    }

    @Override
    public final String toString() {
        return "LoginFailed";
    }
}
