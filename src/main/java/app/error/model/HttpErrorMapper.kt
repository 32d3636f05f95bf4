/*
 * Turns a failed HTTP response into a user message and an exception. All the work runs in the
 * constructor: resolveByStatus reads the body and lets one ErrorHandler resolver, picked by status
 * code, fill handlerMessage and handlerException. Those are then copied into message and exception
 * and logged. If any step throws, only the failure type is logged and both properties keep their
 * defaults.
 */
package app.error.model

import app.brimetix.BrimeTixException
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import okhttp3.ResponseBody

class HttpErrorMapper(
    val errorHandler: ErrorHandler,
    statusCode: Int,
    responseBody: ResponseBody?,
) {
    /**
     * Stays empty, and exception stays a plain Exception, when mapping throws before the copies
     * below.
     */
    var message = ""
    var exception: Exception = Exception()

    init {
        try {
            // Must run before the two reads below, because the resolvers are what set the
            // handler's values.
            resolveByStatus(statusCode, responseBody)
            message = errorHandler.handlerMessage
            exception = errorHandler.handlerException
            val logMessage =
                "HTTP failed status=$statusCode type=${exception.javaClass.simpleName.ifBlank { "Exception" }}"
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", null, logMessage)
            }
        } catch (exception: Exception) {
            val logMessage =
                "HTTP error mapping failed type=${exception.javaClass.simpleName.ifBlank { "Exception" }}"
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", null, logMessage)
            }
        }
    }

    fun resolveByStatus(
        statusCode: Int,
        responseBody: ResponseBody?,
    ) {
        // A null body becomes an empty string; OkHttp's string() consumes the body, so it is read
        // only this once.
        val stringBody = responseBody?.string().orEmpty()
        with(errorHandler) {
            // Branches are tried in order, so 500 goes to resolveNoInternet and only 501 to 511
            // reach resolveInternalServerError; 412 and 300 share one resolver.
            when (statusCode) {
                HTTP_BAD_REQUEST -> resolveBadRequestError(stringBody)
                HTTP_UNAUTHORIZED -> resolveUnauthorizedError(stringBody)
                HTTP_FORBIDDEN -> resolveForbiddenError(stringBody)
                HTTP_NOT_FOUND -> resolveNotFoundError(stringBody)
                HTTP_CONFLICT -> resolveConflictError(stringBody)
                HTTP_PRECONDITION_FAILED -> resolveMultipleChoicesError(stringBody)
                HTTP_MULTIPLE_CHOICES -> resolveMultipleChoicesError(stringBody)
                HTTP_FAILED_DEPENDENCY -> resolveFailedDependencyError(stringBody)
                HTTP_INTERNAL_SERVER_ERROR -> resolveNoInternet(stringBody)
                in serverErrorCodes -> resolveInternalServerError(stringBody)
                else -> {
                    // Any other status, such as 402 or 302, gets this generic message and an
                    // exception carrying it.
                    handlerMessage = "Ups, something went wrong! Please try again later."
                    handlerException = BrimeTixException(handlerMessage)
                }
            }
        }
    }

    companion object {
        private const val HTTP_BAD_REQUEST = 400
        private const val HTTP_UNAUTHORIZED = 401
        private const val HTTP_FORBIDDEN = 403
        private const val HTTP_NOT_FOUND = 404
        private const val HTTP_CONFLICT = 409
        private const val HTTP_MULTIPLE_CHOICES = 300
        private const val HTTP_PRECONDITION_FAILED = 412
        private const val HTTP_FAILED_DEPENDENCY = 424
        private const val HTTP_INTERNAL_SERVER_ERROR = 500
        val serverErrorCodes =
            hashSetOf(
                500, 501, 502, 503, 504, 505, 506, 507, 508, 510, 511,
            )
    }
}
