/*
 * Wraps two order API calls, sending the stored referer and site id with each, and turns their
 * responses into ApiResult values through toMappedResult. Both methods share the same exception
 * ladder. Socket timeouts and other interrupted IO become TimeoutError, remaining IO failures
 * become IoError, and any other exception becomes UnexpectedError, while cancellation is rethrown.
 * The catch order matters: SocketTimeoutException is an InterruptedIOException, which is an
 * IOException, so moving a broader catch higher would swallow the narrower cases.
 */
package com.telmerix.corelib.data.repositoryimpl.competitionsystem

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.telmerix.corelib.data.utils.toMappedResult
import com.telmerix.corelib.domain.models.competitionsystem.CompetitionOrdersResult
import com.telmerix.corelib.domain.models.competitionsystem.CompetitionTicketsResult
import network.OrderApi
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import app.errors.IoError
import app.errors.TimeoutError
import app.errors.UnexpectedError
import app.result.ApiFailure
import app.result.ApiResult

class CompetitionOrderRepository(
    private val api: OrderApi,
    private val swReferer: String,
    private val siteId: String,
) {
    /**
     * Page, limit and type are passed through unchanged, so the paging bounds are whatever the
     * caller supplies.
     */
    suspend fun getCompetitionOrders(
        page: Int,
        limit: Int,
        type: String,
    ): ApiResult<CompetitionOrdersResult> {
        return try {
            val response = api.getCompetitionOrders(page, limit, type, swReferer, siteId)
            // The response is converted with toCompetitionOrdersResult, and the call name is
            // passed along as a label.
            response.toMappedResult("getCompetitionOrders") {
                toCompetitionOrdersResult()
            }
        } catch (e: SocketTimeoutException) {
            val logger = Logger
            // Socket timeouts are logged at Debug, while the later IO catches log at Error. Each
            // block checks the configured minimum severity before logging.
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.M0(Severity.Debug, "", "Socket timeout during network call", e)
            }
            ApiFailure(TimeoutError)
        } catch (e: CancellationException) {
            val logger = Logger
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.M0(Severity.Debug, "", "Coroutine cancelled during network call", e)
            }
            // Rethrown so that coroutine cancellation propagates. Otherwise the final Exception
            // catch would turn it into UnexpectedError.
            throw e
        } catch (e: InterruptedIOException) {
            val logger = Logger
            // Reached for interrupted IO that is not a socket timeout, which is still reported as
            // TimeoutError.
            if (logger.config.minSeverity <= Severity.Error) {
                logger.M0(Severity.Error, "", "Network timeout or call cancelled", e)
            }
            ApiFailure(TimeoutError)
        } catch (e: IOException) {
            val logger = Logger
            if (logger.config.minSeverity <= Severity.Error) {
                logger.M0(Severity.Error, "", "Network IO error", e)
            }
            // Any other IOException, such as a refused connection, ends here.
            ApiFailure(IoError)
        } catch (e: Exception) {
            val logger = Logger
            if (logger.config.minSeverity <= Severity.Error) {
                logger.M0(Severity.Error, "", "Unexpected error in network call", e)
            }
            // The last resort for non-IO exceptions, for example a failure raised while mapping
            // the response.
            ApiFailure(UnexpectedError)
        }
    }

    // Fetches competition tickets using the DTO and extension mapper
    suspend fun getCompetitionTickets(competitionId: String): ApiResult<CompetitionTicketsResult> {
        return try {
            // Always requests page 1 with COMPETITION_TICKETS_LIMIT, so a competition with more
            // tickets than the limit returns only that first page here.
            val response = api.getCompetitionTickets(
                competitionId,
                1,   // Default page
                COMPETITION_TICKETS_LIMIT, // Default limit
                swReferer,
                siteId
            )

            response.toMappedResult("getCompetitionTickets") {
                toCompetitionTicketsResult()
            }
        } catch (e: SocketTimeoutException) {
            val logger = Logger
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.M0(Severity.Debug, "", "Socket timeout during network call", e)
            }
            // The exceptions map to the same results as in getCompetitionOrders.
            ApiFailure(TimeoutError)
        } catch (e: CancellationException) {
            val logger = Logger
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.M0(Severity.Debug, "", "Coroutine cancelled during network call", e)
            }
            throw e
        } catch (e: InterruptedIOException) {
            val logger = Logger
            if (logger.config.minSeverity <= Severity.Error) {
                logger.M0(Severity.Error, "", "Network timeout or call cancelled", e)
            }
            ApiFailure(TimeoutError)
        } catch (e: IOException) {
            val logger = Logger
            if (logger.config.minSeverity <= Severity.Error) {
                logger.M0(Severity.Error, "", "Network IO error", e)
            }
            ApiFailure(IoError)
        } catch (e: Exception) {
            val logger = Logger
            if (logger.config.minSeverity <= Severity.Error) {
                logger.M0(Severity.Error, "", "Unexpected error in network call", e)
            }
            ApiFailure(UnexpectedError)
        }
    }

    companion object {
        /**
         * Page size for the single ticket request that getCompetitionTickets makes.
         */
        private const val COMPETITION_TICKETS_LIMIT = 42 // Default limit for fetching tickets
    }
}
