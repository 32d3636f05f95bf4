/*
 * Builds a SignalResponse from an HTTP status and body, reading signals from lines of the form
 * SIGNAL followed by a JSON array.
 */
package app.sync2

import org.json.JSONArray

object SignalParser {
    @JvmStatic
    fun parseResponse(responseCode: Int, responseBody: String?): SignalResponse {
        val success = responseCode in 200..299
        // Any 2xx status counts as a success, but only a 200 with a non-blank body yields a list;
        // a 200 body with no signal lines yields an empty list.
        val signalList = if (responseCode == 200) {
            if (responseBody.isNullOrBlank()) {
                null
            } else {
                val signals = ArrayList<SignalItem>()
                // Signal lines have the form "SIGNAL <json array>".
                for (line in responseBody.split("\n")) {
                    // A space inside the JSON splits the line into more than two parts, so that
                    // line is skipped.
                    val parts = line.split(" ")
                    if (parts.size == 2 && parts[0] == "SIGNAL") {
                        // Malformed JSON here throws a JSONException out of parseResponse.
                        val array = JSONArray(parts[1])
                        val length = array.length()
                        for (i in 0 until length) {
                            val signalJson = array.optJSONObject(i)
                            // Entries that are not objects or have no type are dropped; value
                            // stays null when it is absent.
                            if (signalJson != null && signalJson.has("type")) {
                                val type = signalJson.getString("type")
                                val value = if (signalJson.has("value")) signalJson.getString("value") else null
                                signals.add(SignalItem(type, value))
                            }
                        }
                    }
                }
                SignalList(signals)
            }
        } else {
            null
        }
        return SignalResponse(success, signalList)
    }
}
