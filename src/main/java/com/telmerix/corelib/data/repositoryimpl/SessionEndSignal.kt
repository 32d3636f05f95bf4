/*
 * Tracks overlapping session-end reasons and exposes one current reason as a StateFlow. begin
 * registers a reason under a new id, end removes that token, and clear drops them all. Every
 * change made under the lock republishes the oldest reason still active, or None when no reason is
 * active.
 */
package com.telmerix.corelib.data.repositoryimpl

import analytics2.ClearableSessionEnd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import session.SessionEndReason
import session.SessionEndToken

class SessionEndSignal : ClearableSessionEnd {
    private val lock = Any()
    private val activeTokens = LinkedHashMap<Long, SessionEndReason>()
    private val _sessionEnd = MutableStateFlow(SessionEndReason.None)
    private var lastTokenId = UNREGISTERED_TOKEN_ID

    /**
     * Call only while holding lock. Insertion order decides the result: begin(A) then begin(B)
     * publishes A, ending A then publishes B, and ending B publishes None.
     */
    private fun publishLocked() {
        val activeReason = activeTokens.values.firstOrNull() ?: SessionEndReason.None
        _sessionEnd.value = activeReason
    }

    /**
     * A None reason gets id 0 and is never stored, so passing its token to end has no effect.
     */
    fun begin(reason: SessionEndReason): SessionEndToken {
        if (reason == SessionEndReason.None)
            return SessionEndToken(UNREGISTERED_TOKEN_ID, reason)

        synchronized(lock) {
            val tokenId = ++lastTokenId
            val token = SessionEndToken(tokenId, reason)
            activeTokens[tokenId] = reason
            publishLocked()
            return token
        }
    }

    override fun clear() {
        synchronized(lock) {
            if (activeTokens.isEmpty()) return
            activeTokens.clear()
            publishLocked()
        }
    }

    fun end(token: SessionEndToken) {
        synchronized(lock) {
            if (activeTokens.remove(token.sessionId) != null) {
                publishLocked()
            }
        }
    }

    val sessionEnd: StateFlow<SessionEndReason>
        get() = _sessionEnd.asStateFlow()

    private companion object {
        const val UNREGISTERED_TOKEN_ID = 0L
    }
}
