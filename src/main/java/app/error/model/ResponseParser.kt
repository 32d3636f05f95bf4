package app.error.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

abstract class ResponseParser {
    companion object {
        val gson = Gson()

        fun parse(
            response: String,
            type: Type,
        ): Any? {
            if (response.isBlank()) {
                return null
            }
            return try {
                gson.fromJson<Any>(response, type)
            } catch (jsonSyntaxException: JsonSyntaxException) {
                // Boolean "extraData"/"details" values are replaced by null before parsing again
                val key = "\"(extraData|details)\"\\s*:\\s*(?:true|false)"
                val sanitizedJsonResponse = Regex(key).replace(response, "\"$1\":null")
                gson.fromJson<Any>(sanitizedJsonResponse, type)
            }
        }
    }
}
