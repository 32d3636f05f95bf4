/*
 * Maps the Int argument to sharing commands: positive emits START; otherwise STOP after
 * xq.f0_2.m(0L), then STOP_AND_RESET_REPLAY_CACHE after xq.f0_2.m(Long.MAX_VALUE).
 */
package app.flow

class StartStopLambda(val outer: WhileSubscribed) : suspend (FlowCollector, Int) -> Unit
{
    override suspend fun invoke(collector: FlowCollector, interval: Int) {
        if (interval > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        xq.f0_2.m(0L)
        collector.emit(SharingCommand.STOP)
        xq.f0_2.m(9223372036854775807L)
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
