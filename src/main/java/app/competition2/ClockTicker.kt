package app.competition2

import app.logging.core.BasePlayer
import app.result.ApiResult
import datetime.formatElapsed
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Low-level class that emits elapsed time since a provided start time to a shared flow every second.
 */
class ClockTicker : BasePlayer<LocalDateTime, String>() {
    /**
     * Never returns normally. It emits at once, then about every second, until the calling
     * coroutine is cancelled.
     */
    override suspend fun loadAsync(params: LocalDateTime, scope: CoroutineScope?): ApiResult<String> {
        while (true) {
            emit(params.formatElapsed(LocalDateTime.now()))
            delay(1000)
        }
    }
}
