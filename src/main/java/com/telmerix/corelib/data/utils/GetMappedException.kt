/*
 * Wraps the exception that HttpErrorMapper builds from a status code and an error body in a
 * Failure. The mapping runs on Dispatchers.Default, and the caller suspends until it is done.
 */
package com.telmerix.corelib.data.utils

import app.error.model.ErrorHandler
import app.error.model.HttpErrorMapper
import okhttp3.ResponseBody
import app.result.Failure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getMappedException(
    statusCode: Int,
    errorBody: ResponseBody?,
    errorHandler: ErrorHandler
): Failure {
    return withContext(Dispatchers.Default) {
        Failure(HttpErrorMapper(errorHandler, statusCode, errorBody).exception)
    }
}
