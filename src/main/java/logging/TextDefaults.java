/*
 * Interface exposing a companion singleton and one UatProdConfig built once with argument 11.
 */
package logging;

import app.competition2.UatProdConfig;

import org.jetbrains.annotations.NotNull;

public interface TextDefaults {
    @NotNull
    public static final TextDefaultsCompanion Companion = TextDefaultsCompanion.INSTANCE;
    public static final UatProdConfig defaultFactory = new UatProdConfig(11);
}
