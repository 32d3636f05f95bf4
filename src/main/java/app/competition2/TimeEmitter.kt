package app.competition2

import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import java.time.LocalDateTime

class TimeEmitter : BasePlayer<Unit, Unit>() {

    override suspend fun loadAsync(input: Unit, scope: CoroutineScope) {
        emitTimeEverySecond()
    }

    /**
     * Never returns; emits the current time about once per second until the coroutine is
     * cancelled.
     */
    suspend fun emitTimeEverySecond() {
        while (true) {
            val timeNow = LocalDateTime.now()
            (flow as MutableSharedFlow<LocalDateTime>).emit(timeNow)
            delay(1000)
        }
    }
}
