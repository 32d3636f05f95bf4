/*
 * Gson deserializer for a value sent as a JSON string that itself encodes an object, parsed into a
 * Map<String, Any>.
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CustomDataDeserializer : JsonDeserializer<Map<String, Any>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Map<String, Any>? {
        try {
            // The element holds the map as a JSON-encoded string
            val jsonString = json.asString
            // The TypeToken keeps the generic Map type at runtime, so Gson parses nested objects
            // into maps and numbers into Double.
            val type: Type = object : TypeToken<Map<String, Any>>() {}.type
            return Gson().fromJson(jsonString, type)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, such as a non-string element making asString throw or malformed inner
            // JSON, is printed and yields null.
            return null
        }
    }
}
