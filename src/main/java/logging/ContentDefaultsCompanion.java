/*
 * Holds the one shared instance referenced by ContentDefaults.Companion.
 */
package logging;

public final class ContentDefaultsCompanion {
    public static final ContentDefaultsCompanion INSTANCE = new ContentDefaultsCompanion();
}
