/*
 * Turns an insufficient-balance event payload into a WSInsufficientBalanceDto and publishes it on
 * wsInsufficientBalanceFlow; payloads that fail to parse are logged and then dropped.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.business.WSInsufficientBalanceDto
import formatting.ErrorMessages
import org.json.JSONObject

internal suspend fun WSEventsRepository.handleInsufficientBalance(arg: Any?) {

    // A non-JSONObject argument becomes the string "null", which parses to no dto.
    val jsonString = (arg as? JSONObject).toString()

    val dto = try {
        Gson().fromJson<WSInsufficientBalanceDto?>(
            jsonString,
            object : TypeToken<WSInsufficientBalanceDto?>() {}.type
        )
    } catch (e: Exception) {
        val message = ErrorMessages.describe(e, Logger)
        // The message is built first, but the log call is made only when Error-level output is
        // enabled.
        if (Logger.config.minSeverity <= Severity.Error) {
            Logger.log(Severity.Error, "", e, message)
        }

        null
    }

    // A null dto, from a parse failure or an absent payload, emits nothing.
    dto?.let { wsInsufficientBalanceFlow.emit(it) }
}
