/*
 * Volatile entries list and current level, plus the inherited default level.
 */
package app.logging;

import java.util.List;

public final class LogState extends LogConfig {
    public volatile List entries;
    public volatile LogLevel level;
}
