/*
 * Serializes one session into a JSON-style array string, escaping its four text fields through
 * StringEscaper.
 */
package app.sync2

import session.SessionMetadata
import strings.StringEscaper

internal class SessionRecord(
    @JvmField val metadata: SessionMetadata,
    @JvmField val count: Int,
    @JvmField val type: Int,
    @JvmField val duration: Long,
    @JvmField val timestamp: Long,
) {

    fun toRecordString(): String {
        val methodJson = StringEscaper.escape(metadata.method)
        val versionJson = StringEscaper.escape(metadata.version)
        val deviceJson = StringEscaper.escape(metadata.device)
        val descriptionJson = StringEscaper.escape(metadata.description)

        // Fields go in the order method, type, duration, timestamp, version, device, description,
        // count, then the fixed values 0, 0 and 1, for example
        // ["m",2,150,1000,"v","d","x",3,0,0,1].
        return buildString {
            append("[\"")
            append(methodJson)
            append("\",")
            append(type)
            append(',')
            append(duration)
            append(',')
            append(timestamp)
            append(",\"")
            append(versionJson)
            append("\",\"")
            append(deviceJson)
            append("\",\"")
            append(descriptionJson)
            append("\",")
            append(count)
            append(",0,0,1]")
        }
    }
}
