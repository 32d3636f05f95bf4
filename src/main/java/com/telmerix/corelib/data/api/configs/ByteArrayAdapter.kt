/*
 * Serializes byte arrays in Gson JSON as plain strings and reads them back, mapping JSON null to a
 * Kotlin null in both directions.
 */
package com.telmerix.corelib.data.api.configs

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

internal class ByteArrayAdapter : TypeAdapter<ByteArray?>() {
    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: ByteArray?) {
        if (value == null) {
            out?.nullValue()
        } else{
            // Decodes the bytes as UTF-8 and read encodes back as UTF-8, so bytes that are not
            // valid UTF-8 do not survive a round trip.
            out?.value(String(value))
        }
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader?): ByteArray? {
        if (`in` == null) return null
        return if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            null
        } else `in`.nextString().toByteArray()
    }
}
