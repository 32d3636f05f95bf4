/*
 * Pairs a session id with its end reason; toString labels the id "id".
 */
package session

public data class SessionEndToken(
    val sessionId: Long,
    val reason: SessionEndReason,
) {
    override fun toString(): String =
        "SessionEndToken(id=$sessionId, reason=$reason)"
}
