/*
 * Splits a character sequence lazily at each character matched by the splitter's IsCharMatcher. It
 * trims the trimmer's characters from both ends of each piece and returns the pieces one at a
 * time. hasNext does the search and stores the piece in nextValue, and next hands it over and
 * resets state so the following hasNext searches again. Empty pieces are returned: "a,,b" with a
 * comma separator yields "a", "", "b", and "a," yields "a" and then "".
 */
package base;

import app.card.TextSizes;
import cookie.CookieProcessor;
import data.DataChunk;
import java.util.Iterator;
import java.util.NoSuchElementException;
import states.StateOrdinals;

public final class SplittingIterator implements Iterator {
    public String nextValue;
    public int searchPosition;
    public final CharSequence sequence;
    public final CookieProcessor splitter;
    public int state;
    public final CharMatcher trimmer;
    /**
     * Counts how many more pieces may be cut. When it reaches 1, the next piece runs to the end of
     * the sequence unsplit.
     */
    public int limit;

    public SplittingIterator(CookieProcessor cookieProcessor, DataChunk dataChunk, CharSequence charSequence) {
        this.splitter = cookieProcessor;
        this.state = 2;
        this.searchPosition = 0;
        this.trimmer = (CharMatcher) dataChunk.trimmer;
        this.limit = dataChunk.limit;
        this.sequence = charSequence;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.state;
        // State 4 is set while a search runs. If that search throws, the iterator stays in state 4
        // and every later call fails here.
        if (i == 4) {
            throw new IllegalStateException();
        }
        // Which states skip the search depends on StateOrdinals.ordinalOf: ordinal 0 returns true
        // at once, and ordinal 2 returns false.
        int ordinal = StateOrdinals.ordinalOf(i);
        if (ordinal != 0) {
            if (ordinal != 2) {
                this.state = 4;
                int i2 = this.searchPosition;
                while (true) {
                    int i3 = this.searchPosition;
                    // A position of -1 means the final piece has already been returned, so the
                    // iterator moves to state 3 and reports no more elements.
                    if (i3 == -1) {
                        this.state = 3;
                        this.nextValue = null;
                        break;
                    }
                    CharSequence charSequence = this.sequence;
                    IsCharMatcher isCharMatcher = (IsCharMatcher) this.splitter.matcher;
                    int length = charSequence.length();
                    TextSizes.checkPosition(i3, length);
                    int i4 = i3;
                    while (true) {
                        if (i4 >= length) {
                            i4 = -1;
                            break;
                        } else if (isCharMatcher.matches(charSequence.charAt(i4))) {
                            break;
                        } else {
                            i4++;
                        }
                    }
                    // With no separator left, this piece runs to the end, and the -1 position ends
                    // iteration on the next search.
                    if (i4 == -1) {
                        i4 = charSequence.length();
                        this.searchPosition = -1;
                    } else {
                        this.searchPosition = i4 + 1;
                    }
                    int i5 = this.searchPosition;
                    if (i5 == i2) {
                        // Empty piece: skip past the separator and search again.
                        int i6 = i5 + 1;
                        this.searchPosition = i6;
                        if (i6 > charSequence.length()) {
                            this.searchPosition = -1;
                        }
                    } else {
                        // Trims from the left and then from the right without crossing, so a piece
                        // made only of trimmer characters becomes "".
                        while (i2 < i4 && this.trimmer.matches(charSequence.charAt(i2))) {
                            i2++;
                        }
                        while (i4 > i2 && this.trimmer.matches(charSequence.charAt(i4 - 1))) {
                            i4--;
                        }
                        // Example with a limit of 2 on "a,b,c": the first piece "a" lowers the
                        // limit to 1, and the second piece becomes "b,c", trimmed only at its
                        // right end.
                        if (this.limit == 1) {
                            i4 = charSequence.length();
                            this.searchPosition = -1;
                            while (i4 > i2 && this.trimmer.matches(charSequence.charAt(i4 - 1))) {
                                i4--;
                            }
                        } else {
                            this.limit--;
                        }
                        this.nextValue = charSequence.subSequence(i2, i4).toString();
                        break;
                    }
                }
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            // Returning to state 2 makes the next hasNext search again instead of returning the
            // piece already taken.
            this.state = 2;
            String str = this.nextValue;
            this.nextValue = null;
            return str;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
