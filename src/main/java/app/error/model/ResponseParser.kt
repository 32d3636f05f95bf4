/*
 * Parses JSON into the requested type with one shared Gson instance. Blank input returns null.
 * After a syntax error the JSON is cleaned and parsed once more, and a second failure propagates
 * to the caller.
 */
package app.error.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

abstract class ResponseParser {
    companion object {
        val gson = Gson()

        fun <T> parse(
            response: String,
            type: Type,
        ): T? {
            if (response.isBlank()) {
                return null
            }
            return try {
                gson.fromJson<T>(response, type)
            } catch (jsonSyntaxException: JsonSyntaxException) {
                // Boolean "extraData"/"details" values are replaced by null before parsing again
                val key = "\"(extraData|details)\"\\s*:\\s*(?:true|false)"
                // For example, "details": true becomes "details":null.
                val sanitizedJsonResponse = Regex(key).replace(response, "\"$1\":null")
                gson.fromJson<T>(sanitizedJsonResponse, type)
            }
        }
    }
}
