package app.cache;

/**
 * Holds the shared default cache value.
 */
public abstract class CacheDefaults {

    /**
     * This is the same object as CacheDefaultValue.INSTANCE, read when this class initialises.
     */
    public static final CacheDefaultValue defaultValue = CacheDefaultValue.INSTANCE;
}
