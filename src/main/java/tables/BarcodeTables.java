/*
 * Provides fixed module-width tables for digit symbols and a mod-10 check digit routine. The
 * static block fills mirroredPatterns once, at class load, from digitPatterns. isValidCheckDigit
 * splits a string into its data digits and final check digit, recomputes the check with
 * computeCheckDigit and compares the two.
 */
package tables;

public abstract class BarcodeTables extends t5.b_2 {

    public static final int[] threeUnitPattern = {1, 1, 1};
    public static final int[] fiveUnitPattern = {1, 1, 1, 1, 1};
    public static final int[] sixUnitPattern = {1, 1, 1, 1, 1, 1};
    public static final int[][] digitPatterns = {{3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2}, {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};
    // The first ten entries are the digit patterns, the next ten the same patterns reversed.
    public static final int[][] mirroredPatterns = new int[20][];

    static {
        System.arraycopy(digitPatterns, 0, mirroredPatterns, 0, 10);
        int index = 10;

        // For example, row 0, {3, 2, 1, 1}, is stored as {1, 1, 2, 3} at index 10. arraycopy
        // copies references, so the first ten slots share their row arrays with digitPatterns.
        for (int end = 20; index < end; ++index) {
            int[] pattern = digitPatterns[index - 10];
            int[] reversed = new int[pattern.length];
            int position = 0;

            for (int length = reversed.length; position < length; ++position) {
                reversed[position] = pattern[pattern.length - position - 1];
            }

            mirroredPatterns[index] = reversed;
        }
    }

    public static boolean isValidCheckDigit(String value) throws tj.b_2 {
        int length = value.length();
        boolean valid;
        // An empty string is never valid. A one-character string is checked against the check
        // digit of no data, which is 0.
        if (length != 0) {
            int lastIndex = length - 1;
            // Character.digit gives -1 for a non-digit last character, so it never matches. A
            // non-digit among the data digits throws from computeCheckDigit instead.
            if (computeCheckDigit(value.subSequence(0, lastIndex)) == Character.digit(value.charAt(lastIndex), 10)) {
                valid = true;
                return valid;
            }
        }

        valid = false;
        return valid;
    }

    public static int computeCheckDigit(CharSequence digits) throws tj.b_2 {
        int position = digits.length() - 1;

        // Digits in odd positions counted from the right weigh three times.
        int weightedSum;
        for (weightedSum = 0; position >= 0; position -= 2) {
            int digit = digits.charAt(position) - 48;
            int notNegative = 0;
            int inRange = 0;
            if (digit >= 0) {
                notNegative = 1;
            }

            if (notNegative != 0 && digit <= 9) {
                inRange = 1;
            }

            // A character outside '0' to '9' aborts with tj.b_2: a new one or the shared tj.b_2.c,
            // depending on tj.c_2.a.
            if (inRange == 0) {
                tj.b_2 error = tj.b_2.c;
                error = tj.c_2.a ? new tj.b_2() : tj.b_2.c;
                throw error;
            }

            weightedSum += digit;
        }

        weightedSum *= 3;
        int evenPosition = digits.length() - 2;

        int evenSum;
        for (evenSum = 0; evenPosition >= 0; evenPosition -= 2) {
            int digit = digits.charAt(evenPosition) - 48;
            int notNegative = 0;
            int inRange = 0;
            if (digit >= 0) {
                notNegative = 1;
            }

            if (notNegative != 0 && digit <= 9) {
                inRange = 1;
            }

            if (inRange == 0) {
                tj.b_2 error = tj.b_2.c;
                error = tj.c_2.a ? new tj.b_2() : tj.b_2.c;
                throw error;
            }

            evenSum += digit;
        }

        // For 1234567, the tripled sum is (7+5+3+1)*3 = 48 and the rest is 6+4+2 = 12. So (1000 -
        // 60) % 10 = 0, and 12345670 validates. The remainder stays non-negative while the total
        // is at most 1000.
        int checkDigit = (1000 - (evenSum + weightedSum)) % 10;
        return checkDigit;
    }
}
