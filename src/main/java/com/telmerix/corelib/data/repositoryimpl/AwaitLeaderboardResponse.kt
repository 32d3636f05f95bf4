/*
 * Sends one tournament info request over the websocket and turns its reply into a leaderboard DTO.
 * It suspends until the socket reports it is initialised, builds the payload through owner, sends
 * it through repository, then suspends on a deferred supplied by the caller for the raw reply. A
 * failed send throws TelvonexNotConnectedException, and an unparsable reply throws
 * IllegalStateException.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.TelvonexBFLeaderboardResponseDto
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.first

// Waits for the websocket, sends a tournament info request for the given instance and parses the reply.
internal suspend fun awaitLeaderboardResponse(
  repository: TelvonexWSRepository,
  correlationId: String,
  responseType: String,
  deferred: Deferred<String>,
  responseCid: Int,
  owner: TelvonexWSRepository,
  tournamentInstanceId: Int,
): TelvonexBFLeaderboardResponseDto {
  // Suspends until the flow emits true, so the send below never runs before the socket reports
  // ready.
  repository.isWebSocketInitialisedFlow().first { it }
  val request = owner.baseRequest(
    requestCode = TelvonexProtocolsMessageCode.GET_TOURNAMENT_INFO_REQUEST.cidCode,
    correlationId = correlationId,
  )
  request.put(TelvonexFields.TOURNAMENT_INSTANCE_ID.field, tournamentInstanceId)

  Logger.d(tag = "Telvonex", messageString = "TelvonexRequest → send $responseType reqCid=${request.optInt(TelvonexFields.CID.field, -1)} corrId=$correlationId payload=$request",
  )
  // A null socket is treated the same as a send that returns false.
  val sent = repository.webSocket?.send(request.toString()) ?: false
  if (!sent) {
    Logger.e(tag = "Telvonex", messageString = "TelvonexRequest ✗ not-sent $responseType corrId=$correlationId (websocket unavailable)")
    throw TelvonexNotConnectedException()
  }

  // There is no timeout here: the call waits until the deferred completes or the coroutine is
  // cancelled.
  val raw = deferred.await()
  Logger.d(tag = "Telvonex", messageString = "TelvonexRequest ← response $responseType responseCid=$responseCid corrId=$correlationId raw=$raw",
  )
  // Parse errors are logged and mapped to null, so both kinds of parse failure end in the same
  // exception.
  val parsed: TelvonexBFLeaderboardResponseDto? = try {
    Gson().fromJson(raw, object : TypeToken<TelvonexBFLeaderboardResponseDto>() {}.type)
  } catch (e: Exception) {
    Logger.e(messageString = e.toString(), throwable = e)
    null
  }
  if (parsed == null) {
    Logger.e(tag = "Telvonex", messageString = "TelvonexRequest ✗ parse-failed $responseType responseCid=$responseCid corrId=$correlationId raw=$raw")
  }
  return parsed ?: throw IllegalStateException("Cannot parse response for cid=$responseCid")
}
