package app.content2

import app.logging.BaseLogger
import app.logging.LogLevel
import com.melrorel.domain.entities.responses.lifestyle.LifestyleBannerItem
import com.melrorel.domain.entities.responses.lifestyle.LifestyleCollectionItem
import com.melrorel.domain.entities.responses.lifestyle.LifestyleCollectionsResponse
import errors.NetworkIoError
import errors.TimeoutError
import errors.UnknownError
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import network.ResponseHandler
import results.ApiResult
import results.Failure
import results.Success

class LifestyleCollectionsFetcher(
    private val repository: LifestyleCollectionRepository,
    private val collectionId: Int
) {
    /**
     * Catch order matters: SocketTimeoutException extends InterruptedIOException, which extends
     * IOException, so the narrower clauses must come first.
     */
    suspend fun fetch(): ApiResult<LifestyleCollectionsResponse> = try {
        val api = repository.apiProvider.createPrimaryApi()
        when (val result = ResponseHandler.toApiResult(api.getLifestyleCollections(collectionId))) {
            is Success -> {
                val data = result.value
                // Each DTO is copied field by field; list order is kept and empty lists stay
                // empty.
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
                // Errors reported by the response handler are logged and returned unchanged;
                // thrown exceptions below map to fixed error types instead.
                BaseLogger.logError("ContentRepository", result.error, LifestyleCollectionsError)
                Failure(result.error)
            }
        }
    } catch (e: SocketTimeoutException) {
        // Socket timeouts log only at Debug, while other interrupted or failed IO calls log at
        // Error.
        if (BaseLogger.config.minSeverity <= LogLevel.Debug) {
            BaseLogger.logMessage("", "Socket timeout during network call", e, LogLevel.Debug)
        }
        Failure(TimeoutError)
    } catch (e: CancellationException) {
        if (BaseLogger.config.minSeverity <= LogLevel.Debug) {
            BaseLogger.logMessage("", "Coroutine cancelled during network call", e, LogLevel.Debug)
        }
        Failure(TimeoutError)
    } catch (e: InterruptedIOException) {
        if (BaseLogger.config.minSeverity <= LogLevel.Error) {
            BaseLogger.logMessage("", "Network timeout or call cancelled", e, LogLevel.Error)
        }
        Failure(TimeoutError)
    } catch (e: IOException) {
        if (BaseLogger.config.minSeverity <= LogLevel.Error) {
            BaseLogger.logMessage("", "Network IO error", e, LogLevel.Error)
        }
        Failure(NetworkIoError)
    } catch (e: Exception) {
        // Only Exception subclasses are caught here; any other Throwable still propagates to the
        // caller.
        if (BaseLogger.config.minSeverity <= LogLevel.Error) {
            BaseLogger.logMessage("", "Unexpected error in network call", e, LogLevel.Error)
        }
        Failure(UnknownError)
    }
}
