/*
 * Matches exactly one character and prints it as a Java Unicode escape of four upper-case hex
 * digits.
 */
package base;

public final class IsCharMatcher extends CharMatcher {
    public final char match;

    public IsCharMatcher(char c) {
        this.match = c;
    }

    @Override // base.CharMatcher
    public final boolean matches(char c) {
        return c == this.match;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CharMatcher.is('");
        char[] cArr = new char[6];
        cArr[0] = '\\';
        cArr[1] = 'u';
        char c = this.match;
        // Fills the hex digits from the right, one four-bit group per pass. For 'A' (0x41) the
        // passes write 1, 4, 0, 0, giving backslash, u, 0041.
        for (int i = 0; i < 4; i++) {
            cArr[5 - i] = "0123456789ABCDEF".charAt((c >> (i << 2)) & 15);
        }
        sb.append(String.copyValueOf(cArr));
        sb.append("')");
        return sb.toString();
    }
}
