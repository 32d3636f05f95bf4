package app.engine

import com.telmerix.corelib.autoupdate.domain.models.UpdateError
import com.telmerix.corelib.autoupdate.domain.models.UpdatePhase

/**
 * What the owned download engine reports about its session: the phase, the attempts so far, the
 * last error, and whether a new download (rather than an install) is the way on.
 */
data class EngineDiagnostics(
    val phase: UpdatePhase,
    val attemptCount: Int,
    val lastError: UpdateError?,
    val retryable: Boolean,
)
