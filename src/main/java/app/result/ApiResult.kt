package app.result

/**
 * Outcome of a call to one of the app's APIs or of a use case: Success with the value, or
 * Failure with the exception the error mappers produced (an ApiError, an SWError, or a plain
 * Exception with a message).
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val value: T) : ApiResult<T>() {
        /** The same value; callers read it under either name. */
        val data: T get() = value
    }

    data class Failure(val exception: Exception) : ApiResult<Nothing>() {
        /** The same exception; callers read it under either name. */
        val error: Exception get() = exception

        /** The exception's message. */
        val message: String? get() = exception.message
    }
}

typealias Success<T> = ApiResult.Success<T>
typealias Failure = ApiResult.Failure
typealias ApiSuccess<T> = ApiResult.Success<T>
typealias ApiFailure = ApiResult.Failure
