/*
 * Turns a Retrofit Response into an ApiResult by applying mapper to a non-null body of a
 * successful response. Otherwise it returns a Failure, for example "Login failed with code: 404".
 * Exceptions thrown by mapper are not caught.
 */
package com.telmerix.corelib.data.utils

import retrofit2.Response
import app.result.ApiResult
import app.result.Failure
import app.result.Success

inline fun <T, R> Response<T>.toMappedResult(
    context: String,
    mapper: (T) -> R
): ApiResult<R> =
    when {
        !isSuccessful -> Failure(Exception("$context failed with code: ${code()}"))
        else -> body()?.let { Success(mapper(it)) } ?: Failure(Exception("$context response body is null"))
    }
