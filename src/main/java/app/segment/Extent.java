package app.segment;

/**
 * Holds two final long bounds; no order between low and high is checked.
 */
public final class Extent {
  public final long low;
  public final long high;

  public Extent(long low, long high) {
    this.low = low;
    this.high = high;
  }
}
