/*
 * Declares a client for a gamification web socket: a connection lifecycle (connect, disconnect),
 * request methods that send a message over it, and one SharedFlow per reply type. Every request
 * method except getPlayerId returns Unit, so its answer can only reach callers as an emission on
 * one of the flows. A caller therefore collects the flow whose type matches the reply it expects,
 * and starts collecting before sending the request. A SharedFlow gives a late subscriber only what
 * its implementation replays.
 */
package analytics2

import com.telmerix.corelib.domain.models.telvonex.SawGetSpinsResponse
import com.telmerix.corelib.domain.models.telvonex.SawShowSpinPushDto
import com.telmerix.corelib.domain.models.telvonex.TelvonexBFLeaderboardResponseDto
import com.telmerix.corelib.domain.models.telvonex.TelvonexSessionResponseDto
import com.telmerix.corelib.domain.models.telvonex.TorsaVikBatchResponse
import com.telmerix.corelib.domain.models.telvonex.TorsaVikResponse
import com.telmerix.corelib.domain.models.telvonex.UserResponse
import com.telmerix.corelib.domain.models.telvonex.raf.MissionsResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawHistoryResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawRunResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleListResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleOptinResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleWonPrizesResponse
import kotlinx.coroutines.flow.SharedFlow

/**
 * The Telvonex gamification web-socket client (TelvonexWSRepository): the connection, the
 * requests, and one flow per reply type.
 */
interface NetworkClient {
    val sessionResponseFlow: SharedFlow<TelvonexSessionResponseDto>
    val userResponseFlow: SharedFlow<UserResponse>
    /**
     * The only reply flow typed as a raw String rather than a parsed response object.
     */
    val clientEngagementFlow: SharedFlow<String>
    val sawShowSpinPushFlow: SharedFlow<SawShowSpinPushDto>
    val sawGetFreeSpinFlow: SharedFlow<SawGetSpinsResponse>
    val torsaVikResponseFlow: SharedFlow<TorsaVikResponse>
    val torsaVikBatchResponseFlow: SharedFlow<TorsaVikBatchResponse>
    /** Number of unread notifications. */
    val notificationsFlow: SharedFlow<Int>
    val leaderboardFlow: SharedFlow<TelvonexBFLeaderboardResponseDto>
    val raffleFlow: SharedFlow<RaffleListResponse>
    val raffleHistory: SharedFlow<RaffleDrawHistoryResponse>
    val raffleDrawRun: SharedFlow<RaffleDrawRunResponse>
    val raffleOptinFlow: SharedFlow<RaffleOptinResponse>
    val raffleWonPrizesFlow: SharedFlow<RaffleWonPrizesResponse>
    val missionsFlow: SharedFlow<MissionsResponse>

    fun connect()
    /**
     * The flag is passed to the implementation; the interface does not say what it does when true
     * or false.
     */
    fun disconnect(reconnect: Boolean)
    fun sendMessage(message: String, waitForInit: Boolean)
    /**
     * Returns nothing; a reply, if any, arrives typed as TelvonexBFLeaderboardResponseDto on
     * leaderboardFlow.
     */
    fun getLeaderboard(id: Int)
    fun getMissions()
    fun getRaffles()
    /**
     * Together with the two raffle calls below, it takes raffle, draw or run ids plus paging
     * (limit, offset); the replies' types match raffleDrawRun, raffleHistory and raffleOptinFlow.
     */
    fun getRaffleDrawRun(raffleId: Int, runId: Int, limit: Int, offset: Int)
    fun getRaffleDrawRunsHistory(raffleId: Int, drawId: Int)
    fun requestRaffleOptin(raffleId: Int, drawId: Int, raffleRunId: Int)
    /**
     * The only member that suspends and hands its result back directly instead of through a flow.
     */
    suspend fun getPlayerId(): String
}
