package network

import app.result.ApiResult
import app.result.Failure
import app.result.Success
import com.melrorel.domain.entities.usecases.base.SWError
import retrofit2.Response

/**
 * Turns a Retrofit response into the app's result: a 2xx with a body is a Success with that body;
 * an HTTP error becomes the matching SWError.ServerError, carrying the status code and the error
 * body's text (or the status message) as the server message.
 */
object ResponseHandler {

    fun <T> handle(response: Response<T>): ApiResult<T> {
        if (response.isSuccessful) {
            val body = response.body()
                ?: return Failure(SWError.FeatureError.GENERIC_ERROR("Empty response body (HTTP ${response.code()})"))
            return Success(body)
        }
        val code = response.code()
        val message = response.errorBody()?.string()?.takeIf { it.isNotBlank() } ?: response.message()
        val error: SWError = when (code) {
            400 -> SWError.ServerError.BAD_REQUEST(code, message)
            401 -> SWError.ServerError.UNAUTHORIZED(code, message)
            403 -> SWError.ServerError.FORBIDDEN(code, message)
            404 -> SWError.ServerError.NOT_FOUND(code, message)
            in 500..599 -> SWError.ServerError.INTERNAL_SERVER_ERROR(code, message)
            else -> SWError.ServerError.OTHER(message)
        }
        return Failure(error)
    }

    /** Same as handle; repositories call it under these names too. */
    fun <T> handleResponse(response: Response<T>): ApiResult<T> = handle(response)

    fun <T> toApiResult(response: Response<T>): ApiResult<T> = handle(response)

    fun <T> handleWithFeedMarker(response: Response<T>): ApiResult<T> = handle(response)
}

fun <T> Response<T>.handle(): ApiResult<T> = ResponseHandler.handle(this)

fun <T> Response<T>.toApiResult(): ApiResult<T> = ResponseHandler.handle(this)

fun <T> handleResponse(response: Response<T>): ApiResult<T> = ResponseHandler.handle(response)
