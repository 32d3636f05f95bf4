package app.competitions

import analytics2.KeyValueStorage

/**
 * The app's local session store (web-view session keys, deep link, environment) over a
 * [KeyValueStorage].
 */
interface LocalRepository {

    val storage: KeyValueStorage

    /** Blanks the session keys and clears the web view's session. */
    fun clearSession()

    /** The stored text, "" when the key is absent. */
    fun getValue(key: String): String

    fun setValue(key: String, value: String) {
        storage.set(key, value)
    }

    fun removeValue(key: String) {
        storage.remove(key)
    }
}
