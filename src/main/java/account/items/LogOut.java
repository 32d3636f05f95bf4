/*
 * Value-style UI effect carrying an int message resource id; two LogOut effects are equal exactly
 * when their messageRes values match, and the hash derives from that int alone.
 */
package account.items;

public final class LogOut extends UiEffect {
    public final int messageRes;

    public LogOut(int messageRes) {
        this.messageRes = messageRes;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogOut)) {
            return false;
        }
        LogOut logOut = (LogOut) other;
        return this.messageRes == logOut.messageRes;
    }

    public final int hashCode() {
        return Integer.hashCode(this.messageRes);
    }

    public final String toString() {
        return "LogOut(messageRes=" + this.messageRes + ")";
    }
}
