/*
 * Fetches lifestyle collections for one collection id and turns the outcome into an ApiResult.
 * ResponseHandler.toApiResult wraps the raw call result. On Success, each collection and banner
 * DTO is copied field by field into domain items. On Failure, the error is logged and passed on.
 * Thrown exceptions become typed failures, except cancellation.
 */
package app.content2

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.melrorel.domain.entities.responses.lifestyle.LifestyleBannerItem
import com.melrorel.domain.entities.responses.lifestyle.LifestyleCollectionItem
import com.melrorel.domain.entities.responses.lifestyle.LifestyleCollectionsResponse
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import network.ResponseHandler
import app.result.ApiResult
import app.result.Failure
import app.result.Success

class LifestyleCollectionsFetcher(
    private val repository: LifestyleCollectionRepository,
    private val collectionId: Int
) {
    suspend fun fetch(): ApiResult<LifestyleCollectionsResponse> = try {
        // Building the API sits inside the try, so exceptions from it are mapped by the same
        // catches as the call itself.
        val api = repository.apiProvider.createPrimaryApi()
        when (val result = ResponseHandler.toApiResult(api.getLifestyleCollections(collectionId))) {
            is Success -> {
                val data = result.value
                Success(
                    LifestyleCollectionsResponse(
                        collections = data.collections.map { dto ->
                            LifestyleCollectionItem(
                                id = dto.id,
                                displayName = dto.displayName,
                                sortOrder = dto.sortOrder,
                                prizeIds = dto.prizeIds
                            )
                        },
                        banners = data.banners.map { dto ->
                            LifestyleBannerItem(
                                prizeId = dto.prizeId,
                                title = dto.title,
                                desktopImage = dto.desktopImage,
                                mobileImage = dto.mobileImage
                            )
                        }
                    )
                )
            }
            is Failure -> {
                // Logs the failure's error under the ContentRepository tag, then returns a new
                // Failure carrying that same error.
                Logger.e(result.error, "ContentRepository") { LifestyleCollectionsError.INSTANCE.invoke().toString() }
                Failure(result.error)
            }
        }
    } catch (e: SocketTimeoutException) {
        // SocketTimeoutException extends InterruptedIOException, which extends IOException, so
        // this catch must come first to yield TimeoutError; the severity check skips the log call
        // when Debug is filtered out.
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Socket timeout during network call")
        }
        Failure(TimeoutError)
    } catch (e: CancellationException) {
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
        }
        // Rethrown so coroutine cancellation reaches the caller instead of becoming a Failure.
        throw e
    } catch (e: InterruptedIOException) {
        // Reached for interrupted I/O that is not a socket timeout, which is still reported as
        // TimeoutError.
        if (Logger.config.minSeverity <= Severity.Error) {
            Logger.log(Severity.Error, "", e, "Network timeout or call cancelled")
        }
        Failure(TimeoutError)
    } catch (e: IOException) {
        if (Logger.config.minSeverity <= Severity.Error) {
            Logger.log(Severity.Error, "", e, "Network IO error")
        }
        Failure(NetworkIoError)
    } catch (e: Exception) {
        // Catches Exception, not Throwable, so Errors still propagate; anything else becomes
        // UnknownError.
        if (Logger.config.minSeverity <= Severity.Error) {
            Logger.log(Severity.Error, "", e, "Unexpected error in network call")
        }
        Failure(UnknownError)
    }
}
