/*
 * Sends an achievements request over the websocket and decodes the reply as MissionsResponse. The
 * steps match the leaderboard function, except that the base request gets no extra field: wait for
 * the initialised flag, send, await the caller's deferred, then parse with Gson.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.raf.MissionsResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.first

// Waits for the websocket, sends an achievements request and parses the reply as missions.
internal suspend fun awaitMissionsResponse(
  repository: TelvonexWSRepository,
  correlationId: String,
  responseType: String,
  deferred: Deferred<String>,
  responseCid: Int,
  owner: TelvonexWSRepository,
): MissionsResponse {
  repository.isWebSocketInitialisedFlow().first { it }
  val request = owner.baseRequest(
    requestCode = TelvonexProtocolsMessageCode.GET_ACHIEVEMENTS_REQUEST.cidCode,
    correlationId = correlationId,
  )

  // optInt logs -1 when the base request carries no CID.
  Logger.d(tag = "Telvonex", messageString = "TelvonexRequest → send $responseType reqCid=${request.optInt(TelvonexFields.CID.field, -1)} corrId=$correlationId payload=$request",
  )
  // A refused send or a null socket both throw before anything waits on the deferred.
  val sent = repository.webSocket?.send(request.toString()) ?: false
  if (!sent) {
    Logger.e(tag = "Telvonex", messageString = "TelvonexRequest ✗ not-sent $responseType corrId=$correlationId (websocket unavailable)")
    throw TelvonexNotConnectedException()
  }

  // If the deferred completes exceptionally, await rethrows that exception here, before any
  // parsing.
  val raw = deferred.await()
  Logger.d(tag = "Telvonex", messageString = "TelvonexRequest ← response $responseType responseCid=$responseCid corrId=$correlationId raw=$raw",
  )
  val parsed: MissionsResponse? = try {
    Gson().fromJson(raw, object : TypeToken<MissionsResponse>() {}.type)
  } catch (e: Exception) {
    Logger.e(messageString = e.toString(), throwable = e)
    null
  }
  if (parsed == null) {
    Logger.e(tag = "Telvonex", messageString = "TelvonexRequest ✗ parse-failed $responseType responseCid=$responseCid corrId=$correlationId raw=$raw")
  }
  // A null result, whether from a caught exception or a reply Gson reads as null, ends in
  // IllegalStateException naming responseCid.
  return parsed ?: throw IllegalStateException("Cannot parse response for cid=$responseCid")
}
