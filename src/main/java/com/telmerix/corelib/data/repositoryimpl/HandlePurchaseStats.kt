/*
 * Parses a PURCHASE_STATS socket event into a PurchaseStatsDto and emits it on
 * wsPurchaseStatsFlow. Unlike the balance handler, it takes no lock. Only Gson parse errors are
 * caught here, so an exception from emit reaches the caller.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.business.PurchaseStatsDto
import com.telmerix.corelib.domain.models.websocket.WSEvent
import org.json.JSONObject

internal suspend fun WSEventsRepository.handlePurchaseStats(item: Any) {
    val eventMessage = "EV#${WSEvent.PURCHASE_STATS.type}: $item type: ${item::class.java.toString()}"
    if (Logger.config.minSeverity <= Severity.Debug) {
        Logger.log(Severity.Debug, "WsEventsSocketIO", null, eventMessage)
    }

    // Items that are not a JSONObject are logged above but are otherwise ignored.
    if (item is JSONObject) {
        // Falls back to the whole event when it carries no "payload" object
        val payloadJson = item.optJSONObject("payload")?.toString() ?: item.toString()

        val stats = try {
            Gson().fromJson<PurchaseStatsDto>(
                payloadJson,
                object : TypeToken<PurchaseStatsDto>() {}.type
            )
        } catch (e: Exception) {
            val parseErrorMessage = e.message.toString()
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", e, parseErrorMessage)
            }
            null
        }

        // A parse failure yields null, so nothing is emitted for that event.
        stats?.let {
            wsPurchaseStatsFlow.emit(it)
        }
    }
}
