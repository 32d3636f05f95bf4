package app.telvonex

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * The event channel keeps only the latest event: with replay 1 and DROP_OLDEST, emit never
 * suspends.
 */
class TelvonexEventHub (
    private val telvonexUserResponseUseCase: TelvonexUserResponseUseCase,
    private val telvonexSessionResponse: TelvonexSessionResponseUseCase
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

    /**
     * The player's Telvonex avatar (home's fun centre shows it): the user's avatar id under the session's image
     * domain, or the id itself where it is a full URL, as TelvonexNotificationsViewModel.changeAvatar builds it.
     */
    fun avatarUrl(): Flow<String> = combine(telvonexUserResponseUseCase(), telvonexSessionResponse()) { user, session ->
        user.avatarId?.let { id -> if (id.startsWith("https://")) id else (session.settings?.dynamicImageDomain ?: "") + "avatar/" + id }
    }.mapNotNull { it }

    /**
     * The tokens of each session the web socket sets up: the session id and the session token
     * ("s") of the INIT_SESSION reply's payload; empty while a reply carries no payload.
     */
    operator fun invoke(): Flow<Tokens> = telvonexSessionResponse().map { session ->
        Tokens(session.payload?.sessionId.orEmpty(), session.payload?.s.orEmpty())
    }

    data class Tokens(val sessionId: String, val authToken: String)
}
