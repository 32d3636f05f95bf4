/*
 * Holds one shared java.util.logging Logger named after this class.
 */
package json;

import java.util.logging.Logger;

public abstract class JsonLogger {
    public static final Logger logger = Logger.getLogger(JsonLogger.class.getName());
}
