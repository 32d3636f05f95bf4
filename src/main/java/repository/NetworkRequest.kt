package repository

import app.result.ApiResult

/** One request to the site API whose result the caller reads as a whole (the wheel-of-fortune status). */
interface NetworkRequest {
    suspend fun execute(): ApiResult<Any>
}
