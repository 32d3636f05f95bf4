/*
 * Catches any exception thrown further down the OkHttp chain and answers with a synthetic HTTP 500
 * response instead, so callers get a failed response rather than an exception. A ProtocolException
 * reporting too many follow-up requests is treated as a redirect loop, and the repository session
 * is cleared before the response is built. Debug logs record the exception, its message, the
 * request URL and the method, and an error log records the exception itself.
 */
package app.config2

import app.competitions.LocalRepository

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity

import java.net.ProtocolException

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ErrorInterceptor(private val repo: LocalRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        try {
            return chain.proceed(request)
        } catch (ex: Exception) {
            if (ex is ProtocolException) {
                val msg = ex.message
                // The loop is detected only by this message text, case-insensitively; a
                // ProtocolException with any other message, or none, just gets the 500 response.
                if (msg != null && msg.contains("Too many follow-up requests", ignoreCase = true)) {
                    if (Logger.config.minSeverity <= Severity.Warn) {
                        Logger.processLog(Severity.Warn, "", null, "Follow-up redirect loop detected \u2014 clearing persisted cookies")
                    }
                    repo.clearSession()
                }
            }
            // The fallback keeps the status message and body non-null when the exception carries
            // no message.
            val safeMsg = ex.message ?: "Unknown Error"
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", null, "API ERROR INTERCEPTOR EXCEPTION >>> $ex")
            }
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", null, "API ERROR INTERCEPTOR MSG >>> : $safeMsg")
            }
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", null, "API ERROR INTERCEPTOR REQUEST URL >>> : ${request.url}")
            }
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", null, "API ERROR INTERCEPTOR REQUEST METHOD >>> : ${request.method}")
            }

            // Answer with a synthetic 500 response instead of rethrowing
            val mediaType = "text/plain".toMediaTypeOrNull()
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", null, ex.toString())
            }
            // The response reuses the original request, so it looks like a normal 500 whose status
            // message and plain-text body both hold the exception message.
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(500)
                .message(safeMsg)
                .body(safeMsg.toResponseBody(mediaType))
                .build()
        }
    }
}
