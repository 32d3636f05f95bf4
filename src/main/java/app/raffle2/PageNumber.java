/*
 * Value type for a page index in the SignalList hierarchy: two instances are equal when their
 * numbers match, and the hash and text form come only from that number.
 */
package app.raffle2;

public final class PageNumber implements SignalList {
    public final int number;

    public PageNumber(int number) {
        this.number = number;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageNumber)) {
            return false;
        }
        return this.number == ((PageNumber) obj).number;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.number);
    }

    @Override
    public final String toString() {
        // e.g. new PageNumber(3) prints as Page(number=3).
        return "Page(number=" + this.number + ")";
    }
}
