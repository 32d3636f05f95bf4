/*
 * Interface exposing a companion singleton and a shared StageEnvConfig created once with argument
 * 11.
 */
package logging;

import app.account.StageEnvConfig;

import org.jetbrains.annotations.NotNull;

public interface ContentDefaults {
    @NotNull
    public static final ContentDefaultsCompanion Companion = ContentDefaultsCompanion.INSTANCE;
    public static final StageEnvConfig contentFactory = new StageEnvConfig(11);
}
