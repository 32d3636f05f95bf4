package com.telmerix.corelib.data.utils

import ft.r0_2
import app.result.ApiResult
import app.result.Failure
import app.result.Success

inline fun <T, R> r0_2<T>.toMappedResult(
    context: String,
    mapper: (T) -> R
): ApiResult =
    when {
        // For example, context "Login" with code 401 gives "Login failed with code: 401". A null
        // body also yields a Failure.
        !a.c() -> Failure(Exception("$context failed with code: ${a.d}"))
        else -> b?.let { Success(mapper(it)) } ?: Failure(Exception("$context response body is null"))
    }
