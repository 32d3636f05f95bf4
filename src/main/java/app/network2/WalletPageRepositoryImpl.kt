package app.network2

import app.competitions.WalletPageRepository
import app.config2.ApiServices
import app.logging.BaseLogger
import app.logging.LogLevel
import app.logging.LogState
import app.util.AppUtils
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import errors.NetworkIoError
import errors.TimeoutError
import errors.UnknownError
import handlers.ResponseHandler
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import results.ApiResult
import results.Failure
import results.Success

class WalletPageRepositoryImpl(
    private val apiProviderInterface: ApiServices
) : WalletPageRepository {

    override suspend fun getWalletPageDetails(): ApiResult<MyWalletPageDetailsResponseDto> {
        return try {
            // The base URL is read before the call, and page thumbnails are made absolute against
            // it.
            val baseUrl = apiProviderInterface.getActiveEnvironment().getSupportUrl()
            val response = apiProviderInterface.createPrimaryApi().getMyWalletPageDetails()
            when (val handled = ResponseHandler.handleResponse(response)) {
                is Success -> {
                    Success(
                        AppUtils.absolutizePageThumbnails(
                            raw = handled.value,
                            baseUrl = baseUrl
                        )
                    )
                }
                is Failure -> handled
            }
        } catch (e: SocketTimeoutException) {
            val logger = BaseLogger.Companion
            // The level is checked before logging, so a message is built only when its level is
            // enabled.
            if ((logger.config as LogState).minLevel <= LogLevel.Debug) {
                logger.log("", "Socket timeout during network call", e, LogLevel.Debug)
            }
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            // Cancellation is reported as TimeoutError, the same as a timeout.
            val logger = BaseLogger.Companion
            if ((logger.config as LogState).minLevel <= LogLevel.Debug) {
                logger.log("", "Coroutine cancelled during network call", e, LogLevel.Debug)
            }
            Failure(TimeoutError)
        } catch (e: InterruptedIOException) {
            val logger = BaseLogger.Companion
            if ((logger.config as LogState).minLevel <= LogLevel.Error) {
                logger.log("", "Network timeout or call cancelled", e, LogLevel.Error)
            }
            Failure(TimeoutError)
        } catch (e: IOException) {
            val logger = BaseLogger.Companion
            if ((logger.config as LogState).minLevel <= LogLevel.Error) {
                logger.log("", "Network IO error", e, LogLevel.Error)
            }
            Failure(NetworkIoError)
        } catch (e: Exception) {
            // Anything not IO-related is reported as UnknownError.
            val logger = BaseLogger.Companion
            if ((logger.config as LogState).minLevel <= LogLevel.Error) {
                logger.log("", "Unexpected error in network call", e, LogLevel.Error)
            }
            Failure(UnknownError)
        }
    }
}
