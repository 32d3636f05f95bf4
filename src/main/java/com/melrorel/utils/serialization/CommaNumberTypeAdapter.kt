/*
 * Parses JSON values written with comma separators into Ints for Gson deserialization.
 */
package com.melrorel.utils.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class CommaNumberTypeAdapter : JsonDeserializer<Int> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): Int {
        // Commas are stripped before parsing, so "1,250" becomes 1250, and a null element yields
        // 0.
        return json?.asString?.replace(",", "")?.toInt() ?: 0
    }
}
