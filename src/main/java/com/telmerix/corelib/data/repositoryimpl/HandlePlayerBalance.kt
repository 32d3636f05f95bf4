/*
 * Turns a PLAYER_BALANCE socket event into a BalanceDto, stores it as lastBalance and emits it on
 * wsBalanceFlow. The whole handler runs under balanceMutex, so concurrent events update and emit
 * one at a time. Any failure is logged and the event is dropped, and nothing is rethrown to the
 * caller.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.business.BalanceDto
import com.telmerix.corelib.domain.models.websocket.WSEvent
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

internal suspend fun WSEventsRepository.handlePlayerBalance(item: Any) {
    balanceMutex.withLock {
        try {
            val eventMessage = "EV#${WSEvent.PLAYER_BALANCE.type}: $item type: ${item::class.java}"
            // The level check only skips the log call itself, because the message string has
            // already been built above.
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.log(Severity.Debug, "WsEventsSocketIO", null, eventMessage)
            }
            // Items that are not a JSONObject become null here, so they take the missing-payload
            // path instead of throwing a cast error.
            val json = item as? JSONObject
            val payloadJson = json?.optJSONObject("payload")?.toString()

            if (payloadJson == null) {
                val missingMessage = "Missing or null 'payload' field in PLAYER_BALANCE event:\n$item"
                if (Logger.config.minSeverity <= Severity.Error) {
                    Logger.log(Severity.Error, "WsEventsSocketIO", null, missingMessage)
                }
                return
            }

            // Gson errors are turned into null so they fall into the failed-parse branch and
            // return, which leaves lastBalance unchanged.
            val balanceDto = try {
                Gson().fromJson<BalanceDto>(payloadJson, object : TypeToken<BalanceDto>() {}.type)
            } catch (e: Exception) {
                val parseErrorMessage = e.message.toString()
                if (Logger.config.minSeverity <= Severity.Error) {
                    Logger.log(Severity.Error, "", e, parseErrorMessage)
                }
                null
            }

            if (balanceDto == null) {
                val failedMessage = "Failed to parse BalanceDto from JSON:\n$payloadJson"
                if (Logger.config.minSeverity <= Severity.Error) {
                    Logger.log(Severity.Error, "WsEventsSocketIO", null, failedMessage)
                }
                return
            }

            // lastBalance is set before the emit, so anything that reads it while this value is
            // being delivered sees the same DTO.
            lastBalance = balanceDto
            wsBalanceFlow.emit(balanceDto)
        } catch (e: Exception) {
            val exceptionMessage = "Exception while handling PLAYER_BALANCE: ${e.message}\nItem: $item"
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "WsEventsSocketIO", e, exceptionMessage)
            }
        }
    }
}
