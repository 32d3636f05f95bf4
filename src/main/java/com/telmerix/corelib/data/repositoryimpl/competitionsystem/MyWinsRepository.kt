/*
 * Fetches one page of winnings of a given type through OrderApi, sending the stored referer and
 * site id, and wraps the outcome in an ApiResult. A non-success status or a null body becomes an
 * ApiFailure carrying a message, and a parsed body is converted with toMyWinsResult. Thrown errors
 * are logged and mapped to typed failures.
 */
package com.telmerix.corelib.data.repositoryimpl.competitionsystem

import api.OrderApi
import co.touchlab.kermit.Logger
import app.errors.IoError
import app.errors.TimeoutError
import app.errors.UnexpectedError
import app.result.ApiFailure
import app.result.ApiResult
import app.result.ApiSuccess
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class MyWinsRepository(
    private val api: OrderApi,
    private val swReferer: String,
    private val siteId: String
) {
    suspend fun getWinnings(page: Int, size: Int, type: String): ApiResult {
        return try {
            val response = api.getWinnings(
                page = page,
                size = size,
                type = type,
                swReferer = swReferer,
                swId = siteId
            )

            if (!response.isSuccessful) {
                return ApiFailure(Exception("getWinnings failed with code: ${response.code()}"))
            }

            val body = response.body() ?: return ApiFailure(
                Exception("getWinnings response body is null")
            )
            ApiSuccess(body.toMyWinsResult())
        } catch (e: SocketTimeoutException) {
            Logger.d(e) { "Socket timeout during network call" }
            ApiFailure(TimeoutError)
        } catch (e: CancellationException) {
            Logger.d(e) { "Coroutine cancelled during network call" }
            // Cancellation is rethrown rather than wrapped so the coroutine still stops, and it
            // must be caught before the general Exception handler.
            throw e
        } catch (e: InterruptedIOException) {
            Logger.e(e) { "Network timeout or call cancelled" }
            ApiFailure(TimeoutError)
        } catch (e: IOException) {
            Logger.e(e) { "Network IO error" }
            ApiFailure(IoError)
        } catch (e: Exception) {
            Logger.e(e) { "Unexpected error in network call" }
            ApiFailure(UnexpectedError)
        }
    }

}
