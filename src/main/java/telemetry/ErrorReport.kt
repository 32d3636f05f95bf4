/*
 * Models one error report, serialises it to a JSON string with single-letter keys, and compares,
 * hashes and prints its eight constructor fields together with a fixed page number 0 and source
 * platform 1.
 */
package telemetry

import org.json.JSONObject

class ErrorReport(val version: String, val projectId: String, val userId: String, val sessionId: String, val errorType: String, val message: String?, val stack: String, val timestamp: String) {
    /**
     * Builds a new org.json object on each call, so repeated calls give the same text for the same
     * report.
     */
    fun toJson(): String {
        val json = JSONObject()
        json.put("v", this.version)
        json.put("p", this.projectId)
        json.put("u", this.userId)
        json.put("s", this.sessionId)
        // Keys n and f are constants, matching pageNum=0 and sourcePlatform=1 in toString, while
        // every other key maps to one constructor field.
        json.put("n", 0)
        json.put("t", this.errorType)
        // org.json removes a key when put is given null, so a report with no message has no m
        // entry at all instead of m set to null.
        json.put("m", this.message)
        json.put("e", this.stack)
        json.put("i", this.timestamp)
        json.put("f", 1)
        return json.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorReport) return false

        return version == other.version &&
                projectId == other.projectId &&
                userId == other.userId &&
                sessionId == other.sessionId &&
                errorType == other.errorType &&
                message == other.message &&
                stack == other.stack &&
                timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        var result = version.hashCode()
        result = 31 * result + projectId.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + sessionId.hashCode()
        // The constants 0 and 1 are folded in at the same positions as in toString; being fixed,
        // they never change which reports hash apart.
        result = 31 * result + 0
        result = 31 * result + errorType.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + stack.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + 1
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder("ErrorReport(version=")
        sb.append(version)
        sb.append(", projectId=")
        sb.append(projectId)
        sb.append(", userId=")
        sb.append(userId)
        sb.append(", sessionId=")
        sb.append(sessionId)
        sb.append(", pageNum=0, errorType=")
        sb.append(errorType)
        sb.append(", message=")
        sb.append(message)
        sb.append(", stack=")
        sb.append(stack)
        sb.append(", timestamp=")
        sb.append(timestamp)
        sb.append(", sourcePlatform=1)")
        return sb.toString()
    }
}
