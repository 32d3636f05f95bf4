/*
 * Emits the current local date-time about once a second until the calling coroutine is cancelled.
 */
package app.competition2

import app.logging.core.BasePlayer
import app.result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.time.LocalDateTime

class TimeEmitter : BasePlayer<Unit, LocalDateTime>() {

    override suspend fun loadAsync(params: Unit, scope: CoroutineScope?): ApiResult<LocalDateTime> {
        emitTimeEverySecond()
    }

    /**
     * Returns Nothing: the loop only ends when delay throws on cancellation.
     */
    suspend fun emitTimeEverySecond(): Nothing {
        while (true) {
            val timeNow = LocalDateTime.now()
            emit(timeNow)
            delay(1000)
        }
    }
}
