/*
 * OkHttp interceptor that sends each request on with the header "Authorization: Bearer <token>"
 * for its fixed token, replacing any Authorization value already set.
 */
package net.brimeza

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

public class AuthInterceptor2 public constructor(
    private val token: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val builder: Request.Builder = request.newBuilder()
        builder.header("Authorization", "Bearer $token")
        return chain.proceed(builder.build())
    }
}
