package com.telmerix.corelib.data.utils

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import app.error.model.ErrorHandler
import ft.r0_2
import app.result.ApiResult
import app.result.Failure
import app.result.Success

/**
 * Returns null both when a.c() is false and when reading throws. The exception is only logged,
 * never rethrown.
 */
fun <T> r0_2<T>.toBodyOrNull(): T? {
    try {
        if (a.c()) return b
    } catch (e: Exception) {
        val logger = Logger
        val message = e.message.orEmpty()
        val severity = Severity.Error
        // Only log when the configured minimum severity allows errors
        if ((logger.a as d_2).a <= severity) {
            logger.t("", message, e, severity)
        }
    }
    return null
}

/**
 * Creates a new SkywindErrorHandler per call unless one is passed.
 */
suspend fun <T> r0_2<T>.toMappedFailure(
    errorHandler: ErrorHandler = SkywindErrorHandler()
): Failure = getMappedException(a.d, c, errorHandler)

suspend fun <T> r0_2<T>.toResult(): ApiResult =
    if (a.c()) {
        // A null body falls through to toMappedFailure, so it is reported like an error response.
        toBodyOrNull()?.let { Success(it) }
            ?: toMappedFailure()
    } else {
        toMappedFailure()
    }
