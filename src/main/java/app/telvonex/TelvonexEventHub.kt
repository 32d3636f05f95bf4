package app.telvonex

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The event channel keeps only the latest event: with replay 1 and DROP_OLDEST, emit never
 * suspends.
 */
class TelvonexEventHub (
    private val telvonexUserResponseUseCase: TelvonexUserResponseUseCase,
    private val telvonexSessionResponse: TelvonexWsHolderO
){

    /**
     * GlobalScope is never cancelled, so work launched here outlives the hub.
     */
    private val coroutineScope: CoroutineScope = GlobalScope
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    // общий канал событий
    private val eventChannel = MutableSharedFlow<Any>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
}
