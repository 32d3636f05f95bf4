package app.errors

/**
 * The error kinds the network mappers put into a Failure: a timeout or cancelled call, an I/O
 * failure, and anything else.
 */
sealed class ApiError(message: String) : Exception(message) {
    /** The kinds under the names NetworkCall reaches them by (ApiError.TimeoutError). */
    companion object {
        val TimeoutError: ApiError get() = app.errors.TimeoutError
        val NetworkIOError: ApiError get() = app.errors.NetworkIoError
        val UnknownError: ApiError get() = app.errors.UnknownError
    }
}

data object TimeoutError : ApiError("Network timeout")

data object NetworkIoError : ApiError("Network I/O error")

data object UnknownError : ApiError("Unknown error")

/** Names some mappers use for the same kinds. */
typealias IoError = NetworkIoError
typealias NetworkError = NetworkIoError
typealias UnexpectedError = UnknownError
