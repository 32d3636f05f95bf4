/*
 * Turns the first argument of an insufficient-funds event into a WSInsufficientFundsDto and
 * publishes it on wsInsufficientFundsFlow; further arguments are ignored, and parse failures are
 * logged and dropped.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.business.WSInsufficientFundsDto
import formatting.ErrorMessages
import org.json.JSONObject

internal suspend fun WSEventsRepository.handleInsufficientFunds(args: Array<Any?>) {

    // A missing or non-JSONObject first argument becomes the string "null", which parses to no dto.
    val jsonString = (args.firstOrNull() as? JSONObject).toString()

    val dto = try {
        Gson().fromJson<WSInsufficientFundsDto?>(
            jsonString,
            object : TypeToken<WSInsufficientFundsDto?>() {}.type
        )
    } catch (e: Exception) {
        val message = ErrorMessages.describe(e, Logger)
        // Logging happens only if the configured minimum severity lets Error through.
        if (Logger.config.minSeverity <= Severity.Error) {
            Logger.log(Severity.Error, "", e, message)
        }

        null
    }

    // Nothing is emitted for an empty args array or an unparseable payload.
    dto?.let { wsInsufficientFundsFlow.emit(it) }
}
