package com.telmerix.corelib.data.utils

import app.error.model.ErrorHandler
import app.error.model.HttpErrorMapper
import app.serialization.PayloadHolder
import okhttp3.ResponseBody
import app.result.Failure
import xq.f0_2
import xq.q0_2

/**
 * Builds the Failure from the status code and error body. A null body is passed to HttpErrorMapper
 * as is.
 */
suspend fun getMappedException(
    statusCode: Int,
    errorBody: ResponseBody?,
    errorHandler: ErrorHandler
): Failure {
    val holder = PayloadHolder(HttpErrorMapper(errorHandler, statusCode, errorBody))
    return f0_2.I(q0_2.a) { holder.value }
}
