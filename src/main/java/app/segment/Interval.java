package app.segment;

/**
 * Holds two final long values, start and end, without checking their order.
 */
public final class Interval {
  public final long start;
  public final long end;

  public Interval(long start, long end) {
    this.start = start;
    this.end = end;
  }
}
