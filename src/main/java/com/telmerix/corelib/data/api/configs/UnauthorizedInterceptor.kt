/*
 * Passes each request through unchanged and, when the response code is 401, dispatches an event
 * through the client's injected dispatcher before returning that same response.
 */
package com.telmerix.corelib.data.api.configs

import net.dispatch.DispatchEvent
import okhttp3.Interceptor
import okhttp3.Response

class UnauthorizedInterceptor(
    private val client: ApiClient
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401) {
            client.interceptorDispatcher.dispatch(DispatchEvent.Companion)
        }
        return response
    }
}
