package app.competitions;

/**
 * Declares no members; implementing it only tags a type.
 */
public interface FeedMarker {
}
