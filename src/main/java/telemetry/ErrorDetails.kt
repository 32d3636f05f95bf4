/*
 * Carries one error's timestamp, optional message and stack trace as a value, labelled with
 * TelemetryPhase.UploadSession as its error type in the hash and text.
 */
package telemetry

import java.util.Objects

class ErrorDetails(val timestamp: String, val message: String?, val stackTrace: String) {

    companion object;

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorDetails) return false
        return this.timestamp == other.timestamp && this.message == other.message && this.stackTrace == other.stackTrace
    }

    override fun hashCode(): Int {
        // Timestamp is left out, which still agrees with equals, but details differing only in
        // timestamp share a hash.
        return Objects.hash(TelemetryPhase.UploadSession, this.message, this.stackTrace)
    }

    override fun toString(): String {
        val sb = StringBuilder("ErrorDetails(errorType=")
        sb.append(TelemetryPhase.UploadSession)
        sb.append(", timestamp=")
        sb.append(this.timestamp)
        sb.append(", message=")
        sb.append(this.message)
        sb.append(", stackTrace=")
        sb.append(this.stackTrace)
        sb.append(')')
        return sb.toString()
    }
}
