/*
 * Persists values in a SharedPreferences file behind the KeyValueStorage contract. Int, Long,
 * Boolean, Float and String values go in as native preference types. Any other object is
 * serialized with Gson into a DefaultStorageEnvelope, and that envelope's JSON text is stored as a
 * string. get reverses this by checking the runtime type of the stored entry; for strings it first
 * tries to parse an envelope and otherwise falls back to the raw text. set writes asynchronously,
 * while replaceAllCommitted rewrites the whole file synchronously, and both use the same encoding.
 */
package com.telmerix.corelib.data.datasource

import analytics2.KeyValueStorage
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson

internal class DefaultStorage(
    private val sharedPrefs: SharedPreferences,
) : KeyValueStorage {
    private val gson: Gson = Gson()

    override fun clear() {
        sharedPrefs.edit {
            clear()
        }
    }

    fun contains(key: String): Boolean = sharedPrefs.contains(key)

    /**
     * Returns the stored value only when its type agrees with the runtime class of defaultValue,
     * and a null default accepts any type. For example, get(key, 0) matches a stored Int, but
     * get(key, "x") against a stored Int 5 returns "x". Any exception, such as an unknown class
     * name in an envelope, yields defaultValue.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(
        key: String,
        defaultValue: T?,
    ): T? {
        if (!sharedPrefs.contains(key)) return defaultValue
        return try {
            val storedValue = sharedPrefs.all[key]
            val defaultClass = defaultValue?.javaClass
            when (storedValue) {
                is Int -> {
                    if (defaultClass != null &&
                        defaultClass != Int::class.javaObjectType &&
                        defaultClass != Int::class.javaPrimitiveType
                    ) {
                        defaultValue
                    } else {
                        storedValue as T
                    }
                }

                is Long -> {
                    if (defaultClass != null &&
                        defaultClass != Long::class.javaObjectType &&
                        defaultClass != Long::class.javaPrimitiveType
                    ) {
                        defaultValue
                    } else {
                        storedValue as T
                    }
                }

                is Boolean -> {
                    if (defaultClass != null &&
                        defaultClass != Boolean::class.javaObjectType &&
                        defaultClass != Boolean::class.javaPrimitiveType
                    ) {
                        defaultValue
                    } else {
                        storedValue as T
                    }
                }

                is Float -> {
                    if (defaultClass != null &&
                        defaultClass != Float::class.javaObjectType &&
                        defaultClass != Float::class.javaPrimitiveType
                    ) {
                        defaultValue
                    } else {
                        storedValue as T
                    }
                }

                is String -> {
                    // Non-primitive values are stored as a JSON envelope carrying their class name.
                    val envelope = runCatching { gson.fromJson(storedValue, DefaultStorageEnvelope::class.java) }.getOrNull()
                    // Gson can leave className null despite its Kotlin type when the JSON lacks
                    // it, so a string that parses but names no class is treated as plain text.
                    if (envelope != null && !envelope.className.isNullOrBlank()) {
                        val envelopeClass = Class.forName(envelope.className)
                        // A default whose class is the stored class or a supertype of it accepts
                        // the value. For example, a stored java.lang.Double read with default 0.0
                        // is decoded, while the same entry read with default "x" returns "x".
                        if (defaultClass != null && defaultClass != envelopeClass && !defaultClass.isAssignableFrom(envelopeClass)) {
                            defaultValue
                        } else {
                            gson.fromJson(envelope.data, Class.forName(envelope.className)) as T
                        }
                    } else {
                        if (defaultClass != null && defaultClass != String::class.java) {
                            defaultValue
                        } else {
                            storedValue as T
                        }
                    }
                }

                else -> {
                    // Entries of types this class never writes, such as string sets, fall through
                    // to the default.
                    defaultValue
                }
            }
        } catch (e: Exception) {
            defaultValue
        }
    }

    override fun remove(key: String) {
        sharedPrefs.edit { remove(key) }
    }

    /**
     * Uses commit = true so the write finishes before returning. SharedPreferences applies an
     * editor's clear before its puts, so the file ends up holding exactly entries, encoded as set
     * encodes them.
     */
    fun replaceAllCommitted(entries: Map<String, Any>) {
        sharedPrefs.edit(commit = true) {
            clear()
            entries.forEach { (entryKey, entryValue) ->
                when (entryValue) {
                    is Int -> putInt(entryKey, entryValue)
                    is Long -> putLong(entryKey, entryValue)
                    is Boolean -> putBoolean(entryKey, entryValue)
                    is Float -> putFloat(entryKey, entryValue)
                    is String -> putString(entryKey, entryValue)
                    else -> {
                        val envelope =
                            DefaultStorageEnvelope(
                                className = entryValue::class.java.name,
                                data = gson.toJson(entryValue),
                            )
                        putString(entryKey, gson.toJson(envelope))
                    }
                }
            }
        }
    }

    /**
     * Always reports true, while the default edit applies the write asynchronously. A null value
     * removes the key, and a value like Double 1.5 is stored as an envelope string naming
     * java.lang.Double.
     */
    override fun <T> set(
        key: String,
        value: T,
    ): Boolean {
        sharedPrefs.edit {
            when (value) {
                null -> remove(key)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is String -> putString(key, value)
                else -> {
                    val envelope =
                        DefaultStorageEnvelope(
                            className = value!!::class.java.name,
                            data = gson.toJson(value),
                        )
                    putString(key, gson.toJson(envelope))
                }
            }
        }
        return true
    }
}

/**
 * data holds the value's JSON as text, so the stored string nests one JSON document inside another
 * as an escaped string.
 */
private data class DefaultStorageEnvelope(
    val className: String,
    val data: String,
)
