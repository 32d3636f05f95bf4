/*
 * Holds one Logger that is looked up once by a fixed name and shared statically.
 */
package io.bytes2;

import java.util.logging.Logger;

public abstract class LoggerHolder {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
