/*
 * Parses JSON into a reified type with Gson, and logs any failure before returning null.
 */
package com.telmerix.corelib.data.utils

import co.touchlab.kermit.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> fromJsonOrNull(json: String): T? =
    try {
        Gson()
            .fromJson<T>(json, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        Logger.e(e.message.orEmpty(), e)
        null
    }
