package com.telmerix.corelib.data.utils

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import app.error.model.ErrorHandler
import retrofit2.Response
import app.result.ApiResult
import app.result.Failure
import app.result.Success

/**
 * Returns null both when the call did not succeed and when reading throws. The exception is only logged,
 * never rethrown.
 */
fun <T> Response<T>.toBodyOrNull(): T? {
    try {
        if (isSuccessful) return body()
    } catch (e: Exception) {
        val logger = Logger
        val message = e.message.orEmpty()
        val severity = Severity.Error
        // Only log when the configured minimum severity allows errors
        if (logger.config.minSeverity <= severity) {
            logger.processLog(severity, "", e, message)
        }
    }
    return null
}

/**
 * Creates a new SkywindErrorHandler per call unless one is passed.
 */
suspend fun <T> Response<T>.toMappedFailure(
    errorHandler: ErrorHandler = SkywindErrorHandler()
): Failure = getMappedException(code(), errorBody(), errorHandler)

suspend fun <T> Response<T>.toResult(): ApiResult<T> =
    if (isSuccessful) {
        // A null body falls through to toMappedFailure, so it is reported like an error response.
        toBodyOrNull()?.let { Success(it) }
            ?: toMappedFailure()
    } else {
        toMappedFailure()
    }
