package app.segment;

/**
 * Pairs a long position with a DestinationStyle source; both fields are final.
 */
public final class Location2 {
  public final long position;
  public final DestinationStyle source;

  public Location2(long position, DestinationStyle source) {
    this.position = position;
    this.source = source;
  }
}
