package app.error.model

/**
 * Reads the body of a failed HTTP response of one status class and stores the matching exception
 * and message in [handlerException] and [handlerMessage]; [HttpErrorMapper] picks the resolver by
 * status code.
 */
interface ErrorHandler {
    var handlerException: Exception
    var handlerMessage: String

    fun resolveBadRequestError(body: String)
    fun resolveUnauthorizedError(body: String)
    fun resolveForbiddenError(body: String)
    fun resolveNotFoundError(body: String)
    fun resolveConflictError(body: String)
    fun resolveMultipleChoicesError(body: String)
    fun resolveFailedDependencyError(body: String)
    fun resolveNoInternet(body: String)
    fun resolveInternalServerError(body: String)
}
