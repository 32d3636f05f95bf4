/*
 * Parses a socket payload into external marketing key settings and emits them on
 * wsExternalMarketingKeysFlow, while parse failures are logged and dropped.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.google.gson.Gson
import com.telmerix.corelib.domain.models.business.ExternalMarketingKeysResponseDto
import org.json.JSONObject

internal suspend fun WSEventsRepository.emitExternalMarketingKeys(data: Any?) {
    // A payload that is not a JSONObject becomes null here, and then the text "null".
    val json = (data as? JSONObject).toString()
    val dto = try {
        Gson().fromJson<ExternalMarketingKeysResponseDto>(
            json,
            ExternalMarketingKeysResponseTypeToken().type
        )
    } catch (e: Exception) {
        val logger = Logger
        val message = e.message.toString()
        val severity = Severity.Error
        // Log only when the configured minimum severity allows errors
        if (logger.config.minSeverity.compareTo(severity) <= 0) {
            logger.processLog(severity, "", e, message)
        }
        null
    }
    // Nothing is emitted when parsing failed or the response carries no settings.
    dto?.settings?.let {
        wsExternalMarketingKeysFlow.emit(it)
    }
}
