/*
 * Implements KeyValueStorage by forwarding each call to Hawk's static store, so every Storage
 * instance reads and writes the same persisted data.
 */
package com.telmerix.corelib.data.datasource

import com.orhanobut.hawk.Hawk

import analytics2.KeyValueStorage

class Storage : KeyValueStorage {
    override fun <T> set(key: String, data: T): Boolean {
        return Hawk.put(key, data)
    }

    override fun <T> get(key: String, defaultData: T?): T? {
        return Hawk.get(key, defaultData)
    }

    /**
     * As an operator, this lets callers write key in storage.
     */
    operator fun  contains(key: String): Boolean {
        return Hawk.contains(key)
    }

    override fun remove(key: String) {
        Hawk.delete(key)
    }

    override fun clear() {
        Hawk.deleteAll()
    }
}
