package app.config2

import com.orhanobut.hawk.Hawk

import analytics2.KeyValueStorage

class HawkStorage : KeyValueStorage {

    override fun clear() {
        // Removes every key stored in Hawk, not only ones written here.
        Hawk.deleteAll()
    }

    /**
     * Returns default when the key is absent.
     */
    override fun <T : Any> get(key: String, default: T): T? {
        return Hawk.get(key, default)
    }

    override fun remove(key: String) {
        Hawk.delete(key)
    }

    override fun <T : Any?> set(key: String, value: T?): Boolean {
        return Hawk.put(key, value)
    }
}
