/*
 * Implements KeyValueStorage by passing each clear, get, remove and set call straight to the
 * static Hawk store, so all instances share the same data.
 */
package app.config2

import com.orhanobut.hawk.Hawk

import analytics2.KeyValueStorage

class HawkStorage : KeyValueStorage {

    override fun clear() {
        Hawk.deleteAll()
    }

    override fun <T> get(key: String, defaultValue: T?): T? {
        return Hawk.get(key, defaultValue)
    }

    override fun remove(key: String) {
        Hawk.delete(key)
    }

    override fun <T> set(key: String, value: T): Boolean {
        return Hawk.put(key, value)
    }
}
