package app.mirivio;

/**
 * Holds three resource ids for one prize tile. Only thumbnail is boxed and can therefore hold
 * null.
 */
public final class LpPrize {
    public final int title;
    public final Integer thumbnail;
    public final int winners;

    /**
     * The argument order (title, winners, thumbnail) differs from the field order; the prizes list
     * follows the argument order.
     */
    public LpPrize(int title, int winners, Integer thumbnail) {
        this.title = title;
        this.winners = winners;
        this.thumbnail = thumbnail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LpPrize)) {
            return false;
        }
        LpPrize lpPrize = (LpPrize) obj;
        // thumbnail is compared null-safely, so two null thumbnails are equal.
        return this.title == lpPrize.title && this.winners == lpPrize.winners && java.util.Objects.equals(this.thumbnail, lpPrize.thumbnail);
    }

    @Override
    public final int hashCode() {
        // Combines title, then winners, with a multiplier of 31 before adding thumbnail's hash. A
        // null thumbnail hashes to 0.
        int combineHash = (Integer.hashCode(this.title) * 31 + Integer.hashCode(this.winners)) * 31;
        return java.util.Objects.hashCode(this.thumbnail) + combineHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LpPrize(title=").append(this.title).append(", winners=").append(this.winners).append(", thumbnail=").append(this.thumbnail)
                .append(")").toString();
    }
}
