package analytics2

/**
 * Key-value storage of the app's settings and tokens (SharedPreferences, encrypted preferences
 * or Hawk behind it).
 */
interface KeyValueStorage {

    /** The stored value, or [defaultValue] when the key is absent. */
    operator fun <T> get(key: String, defaultValue: T?): T?

    /** Stores [value] under [key]; a null value removes the key. */
    fun <T> set(key: String, value: T): Boolean

    fun remove(key: String)

    fun clear()
}
