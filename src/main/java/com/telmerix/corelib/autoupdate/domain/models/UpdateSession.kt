package com.telmerix.corelib.autoupdate.domain.models

/**
 * A single update session.
 */
data class UpdateSession(
    val directive: UpdateDirective? = null,
    val phase: UpdatePhase = UpdatePhase.IDLE,
    val bytesDownloaded: Long = 0L,
    val totalBytes: Long? = null,
    val etag: String? = null,
    val attemptCount: Int = 0,
    val nextRetryAtMillis: Long? = null,
    val phaseEnteredAtMillis: Long = 0L,
    val lastProgressAtMillis: Long = 0L,
    val lastError: UpdateError? = null,
)
