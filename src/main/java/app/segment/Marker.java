package app.segment;

/**
 * Wraps a single Interval as its span, fixed at construction.
 */
public final class Marker {
  public final Interval span;

  public Marker(Interval span) {
    this.span = span;
  }
}
