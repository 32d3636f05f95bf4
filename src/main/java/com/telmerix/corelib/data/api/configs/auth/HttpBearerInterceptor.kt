/*
 * OkHttp interceptor that adds an Authorization header from an optional schema and the mutable
 * bearerToken, but only when the request has none and the token isn't blank.
 */
package com.telmerix.corelib.data.api.configs.auth

import okhttp3.Interceptor
import okhttp3.Response

class HttpBearerInterceptor(
    private val schema: String = "",
    var bearerToken: String = ""
) : Interceptor {
    private fun headerValue(): String {
        // Example: schema "bearer" and token "abc" give "Bearer abc"; a blank schema gives just
        // "abc".
        return if (schema.isNotBlank()) "${schema.upperCaseBearer()} $bearerToken" else bearerToken
    }

    // Normalises any casing of "bearer" to "Bearer", other schemas are kept as given
    private fun String.upperCaseBearer() =
        if (lowercase() == "Bearer".lowercase()) "Bearer" else this

    override fun intercept(chain: Interceptor.Chain): Response {
        var newRequest = chain.request()
        // An Authorization header already on the request is left unchanged.
        if (newRequest.header("Authorization") == null && bearerToken.isNotBlank()) {
            newRequest = newRequest.newBuilder().addHeader(
                "Authorization", headerValue()
            ).build()
        }
        return chain.proceed(newRequest)
    }
}
