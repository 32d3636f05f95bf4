/*
 * Single shared instance reached through TextDefaults.Companion.
 */
package logging;

public final class TextDefaultsCompanion {
    public static final TextDefaultsCompanion INSTANCE = new TextDefaultsCompanion();
}
