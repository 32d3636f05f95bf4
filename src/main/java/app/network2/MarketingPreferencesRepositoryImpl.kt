/*
 * Wraps three marketing-preference API calls. Each call gets a fresh API object from the provider,
 * passes the response through ResponseHandler.handleResponse, and turns thrown exceptions into
 * Failure values. All three methods repeat the same catch ladder, so a change to how errors are
 * logged or mapped has to be made in each copy. The class keeps no state between calls beyond the
 * injected provider.
 */
package app.network2

import app.competitions.MarketingPreferencesRepository
import app.config2.ApiServices
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import network.ResponseHandler
import app.result.Failure
import com.melrorel.domain.entities.responses.marketing.MarketingPreferencesRequestDto
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Every call catches what it throws and returns a Failure, so callers get either the handled
 * response or a Failure and no Exception other than a CancellationException escapes.
 */
class MarketingPreferencesRepositoryImpl(private val provider: ApiServices) : MarketingPreferencesRepository {
    /**
     * createPrimaryApi and handleResponse both run inside the try, so exceptions from building the
     * API or handling the response are mapped the same way as exceptions from the call itself.
     */
    override suspend fun getMarketingPreferencesWidgetDetails(): Any {
        return try {
            val response = provider
                .createPrimaryApi()
                .getMarketingPreferencesWidgetDetails()
            ResponseHandler.handleResponse(response)
        } catch (e: SocketTimeoutException) {
            // The severity check skips the processLog call when Debug messages are filtered out,
            // and every branch guards its log this way.
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(severity = Severity.Debug, tag = "", throwable = e, message = "Socket timeout during network call")
            }
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(severity = Severity.Debug, tag = "", throwable = e, message = "Coroutine cancelled during network call")
            }
            // Rethrowing lets the coroutine's cancellation propagate, so the caller does not get a
            // Failure for a call it is no longer waiting on.
            throw e
        } catch (e: InterruptedIOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(severity = Severity.Error, tag = "", throwable = e, message = "Network timeout or call cancelled")
            }
            Failure(TimeoutError)
        } catch (e: IOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(severity = Severity.Error, tag = "", throwable = e, message = "Network IO error")
            }
            Failure(NetworkIoError)
        } catch (e: Exception) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(severity = Severity.Error, tag = "", throwable = e, message = "Unexpected error in network call")
            }
            Failure(UnknownError)
        }
    }

    /**
     * Uses the same exception mapping and catch order as getMarketingPreferencesWidgetDetails.
     */
    override suspend fun hideMarketingPreferences(): Any {
        return try {
            val response = provider
                .createPrimaryApi()
                .hideMarketingPreferences()

            // The return type is Any, so callers must use a type check to tell the handled
            // response apart from a Failure.
            ResponseHandler.handleResponse(response)

        } catch (e: SocketTimeoutException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(severity = Severity.Debug, tag = "", throwable = e, message = "Socket timeout during network call")
            }
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(severity = Severity.Debug, tag = "", throwable = e, message = "Coroutine cancelled during network call")
            }
            throw e
        } catch (e: InterruptedIOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(severity = Severity.Error, tag = "", throwable = e, message = "Network timeout or call cancelled")
            }
            Failure(TimeoutError)
        } catch (e: IOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(severity = Severity.Error, tag = "", throwable = e, message = "Network IO error")
            }
            Failure(NetworkIoError)
        } catch (e: Exception) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(severity = Severity.Error, tag = "", throwable = e, message = "Unexpected error in network call")
            }
            Failure(UnknownError)
        }
    }

    /**
     * Uses the same exception mapping and catch order as getMarketingPreferencesWidgetDetails. The request is passed
     * straight to the API call.
     */
    override suspend fun updateMarketingPreferences(
        request: MarketingPreferencesRequestDto
    ): Any {
        return try {
            val response = provider
                .createPrimaryApi()
                .submitMarketingPreferences(request)

            ResponseHandler.handleResponse(response)

        } catch (e: SocketTimeoutException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(severity = Severity.Debug, tag = "", throwable = e, message = "Socket timeout during network call")
            }
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(severity = Severity.Debug, tag = "", throwable = e, message = "Coroutine cancelled during network call")
            }
            throw e
        } catch (e: InterruptedIOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(severity = Severity.Error, tag = "", throwable = e, message = "Network timeout or call cancelled")
            }
            Failure(TimeoutError)
        } catch (e: IOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(severity = Severity.Error, tag = "", throwable = e, message = "Network IO error")
            }
            Failure(NetworkIoError)
        } catch (e: Exception) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(severity = Severity.Error, tag = "", throwable = e, message = "Unexpected error in network call")
            }
            // Any unexpected exception, including one from handleResponse, becomes UnknownError,
            // so the result alone does not show where it came from.
            Failure(UnknownError)
        }
    }
}
