package app.competitions;

/**
 * Has no members; it serves only to tag implementing types.
 */
public interface FeedStateMarker {
}
