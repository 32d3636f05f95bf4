/*
 * Wraps three order endpoints of OrderApi so that each call returns an ApiResult rather than
 * throwing. Each method forwards its arguments along with the swReferer and siteId given at
 * construction. It hands the response to toMappedResult with a lambda that maps the body to domain
 * models, and turns caught exceptions into ApiFailure values tagged TimeoutError, IoError or
 * UnexpectedError. The extension functions at the end do the DTO-to-model mapping, replacing most
 * missing fields with empty or zero defaults.
 */
package com.telmerix.corelib.data.repositoryimpl.competitionsystem

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.telmerix.corelib.domain.models.competitionsystem.Order
import com.telmerix.corelib.domain.models.competitionsystem.OrderCompetition
import com.telmerix.corelib.domain.models.competitionsystem.OrderCompetitionDto
import com.telmerix.corelib.domain.models.competitionsystem.OrderDetail
import com.telmerix.corelib.domain.models.competitionsystem.OrderDetailResponseDto
import com.telmerix.corelib.domain.models.competitionsystem.OrderDto
import com.telmerix.corelib.domain.models.competitionsystem.OrdersResponseDto
import com.telmerix.corelib.domain.models.competitionsystem.OrdersResult
import com.telmerix.corelib.data.utils.toMappedResult
import gk.OrderApi
import app.errors.IoError
import app.errors.TimeoutError
import app.errors.UnexpectedError
import app.result.ApiFailure
import app.result.ApiResult
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Repository for order endpoints.
 */
class OrderRepository(
    private val api: OrderApi,
    private val swReferer: String,
    private val siteId: String
) {
    /**
     * Every Exception but cancellation from the call or the mapping comes back as an ApiFailure,
     * so callers never see one thrown; Errors still propagate. The catch order matters:
     * SocketTimeoutException is an InterruptedIOException, which is an IOException, so each
     * narrower catch must stay above the wider one or it can never run.
     */
    suspend fun getOrderCompetitionTickets(orderId: String, competitionId: String, page: Int, limit: Int): ApiResult = try {
        // page and limit are passed through unchecked, so a zero or negative value reaches the API
        // exactly as given.
        api.getOrderCompetitionTickets(orderId, competitionId, page, limit, swReferer, siteId).toMappedResult("getOrderCompetitionTickets") { it.toCompetitionTicketsResult() }
    } catch (e: SocketTimeoutException) {
        val logger: Logger = Logger
        // The severity check runs before log is called, so when the configured minimum is above
        // Debug the message is never handed to the logger; socket timeouts are logged at Debug,
        // while the IO and unexpected failures below use Error.
        if (logger.config.minSeverity <= Severity.Debug) {
            logger.log(Severity.Debug, "", "Socket timeout during network call", e)
        }
        // This branch and the InterruptedIOException branch both yield TimeoutError, so callers
        // cannot tell a socket timeout from another interrupted read; only the log severity
        // differs.
        ApiFailure(TimeoutError)
    } catch (e: CancellationException) {
        // CancellationException is also an Exception, so it must be caught before the final
        // branch. It is rethrown so that cancellation reaches the caller.
        val logger: Logger = Logger
        if (logger.config.minSeverity <= Severity.Debug) {
            logger.log(Severity.Debug, "", "Coroutine cancelled during network call", e)
        }
        throw e
    } catch (e: InterruptedIOException) {
        val logger: Logger = Logger
        if (logger.config.minSeverity <= Severity.Error) {
            logger.log(Severity.Error, "", "Network timeout or call cancelled", e)
        }
        ApiFailure(TimeoutError)
    } catch (e: IOException) {
        val logger: Logger = Logger
        if (logger.config.minSeverity <= Severity.Error) {
            logger.log(Severity.Error, "", "Network IO error", e)
        }
        ApiFailure(IoError)
    } catch (e: Exception) {
        val logger: Logger = Logger
        if (logger.config.minSeverity <= Severity.Error) {
            logger.log(Severity.Error, "", "Unexpected error in network call", e)
        }
        ApiFailure(UnexpectedError)
    }

    /**
     * The body is mapped with toOrderDetail, so a response whose order is missing still yields an
     * OrderDetail, with a null order.
     */
    suspend fun getOrderDetail(orderId: String): ApiResult = try {
        api.getOrderDetail(orderId, swReferer, siteId).toMappedResult("getOrderDetail") { it.toOrderDetail() }
    } catch (e: SocketTimeoutException) {
        val logger: Logger = Logger
        if (logger.config.minSeverity <= Severity.Debug) {
            logger.log(Severity.Debug, "", "Socket timeout during network call", e)
        }
        ApiFailure(TimeoutError)
    } catch (e: CancellationException) {
        val logger: Logger = Logger
        if (logger.config.minSeverity <= Severity.Debug) {
            logger.log(Severity.Debug, "", "Coroutine cancelled during network call", e)
        }
        ApiFailure(TimeoutError)
    } catch (e: InterruptedIOException) {
        val logger: Logger = Logger
        if (logger.config.minSeverity <= Severity.Error) {
            logger.log(Severity.Error, "", "Network timeout or call cancelled", e)
        }
        ApiFailure(TimeoutError)
    } catch (e: IOException) {
        val logger: Logger = Logger
        if (logger.config.minSeverity <= Severity.Error) {
            logger.log(Severity.Error, "", "Network IO error", e)
        }
        ApiFailure(IoError)
    } catch (e: Exception) {
        val logger: Logger = Logger
        if (logger.config.minSeverity <= Severity.Error) {
            logger.log(Severity.Error, "", "Unexpected error in network call", e)
        }
        ApiFailure(UnexpectedError)
    }

    /**
     * startDate and endDate are nullable and forwarded unchanged, so null dates are left for
     * OrderApi to handle; the body is mapped with toOrdersResult.
     */
    suspend fun getOrders(page: Int, limit: Int, startDate: String?, endDate: String?): ApiResult = try {
        api.getOrders(page, limit, startDate, endDate, swReferer, siteId).toMappedResult("getOrders") { it.toOrdersResult() }
    } catch (e: SocketTimeoutException) {
        val logger: Logger = Logger
        if (logger.config.minSeverity <= Severity.Debug) {
            logger.log(Severity.Debug, "", "Socket timeout during network call", e)
        }
        ApiFailure(TimeoutError)
    } catch (e: CancellationException) {
        val logger: Logger = Logger
        if (logger.config.minSeverity <= Severity.Debug) {
            logger.log(Severity.Debug, "", "Coroutine cancelled during network call", e)
        }
        ApiFailure(TimeoutError)
    } catch (e: InterruptedIOException) {
        val logger: Logger = Logger
        if (logger.config.minSeverity <= Severity.Error) {
            logger.log(Severity.Error, "", "Network timeout or call cancelled", e)
        }
        ApiFailure(TimeoutError)
    } catch (e: IOException) {
        val logger: Logger = Logger
        if (logger.config.minSeverity <= Severity.Error) {
            logger.log(Severity.Error, "", "Network IO error", e)
        }
        ApiFailure(IoError)
    } catch (e: Exception) {
        val logger: Logger = Logger
        if (logger.config.minSeverity <= Severity.Error) {
            logger.log(Severity.Error, "", "Unexpected error in network call", e)
        }
        ApiFailure(UnexpectedError)
    }
}

/**
 * Every missing string becomes an empty string and every missing number becomes 0 or 0.0, so the
 * Order holds no nulls; for example, a DTO with only totalAmount = 12.5 set yields an Order with
 * an empty id and 0.0 for the other amounts.
 */
private fun OrderDto.toOrder(): Order = Order(
    id = id.orEmpty(),
    createdAt = createdAt.orEmpty(),
    orderNumber = orderNumber.orEmpty(),
    status = status.orEmpty(),
    totalTickets = totalTickets ?: 0,
    totalOriginalAmount = totalOriginalAmount ?: 0.0,
    totalDiscountAmount = totalDiscountAmount ?: 0.0,
    totalAmount = totalAmount ?: 0.0,
    walletAmount = walletAmount ?: 0.0,
    purchaseAmount = purchaseAmount ?: 0.0,
    trxType = trxType.orEmpty(),
    trxMethod = trxMethod.orEmpty(),
)

/**
 * endDate and drawDate are copied as they are and stay null when the DTO lacks them, unlike the
 * other fields; totalTickets and ticketsQuantity each default to 0 on their own.
 */
private fun OrderCompetitionDto.toOrderCompetition(): OrderCompetition = OrderCompetition(
    competitionId = competitionId.orEmpty(),
    name = name.orEmpty(),
    status = status.orEmpty(),
    endDate = endDate,
    totalTickets = totalTickets ?: 0,
    drawDate = drawDate,
    ticketsTotalAmount = ticketsTotalAmount ?: 0.0,
    ticketsQuantity = ticketsQuantity ?: 0,
)

/**
 * A null competitions list becomes an empty list, while a null order stays null, so callers must
 * still check order but can iterate competitions directly.
 */
internal fun OrderDetailResponseDto.toOrderDetail(): OrderDetail = OrderDetail(
    order = order?.toOrder(),
    competitions = competitions?.map { it.toOrderCompetition() } ?: emptyList(),
)

/**
 * Missing paging fields default to 1 rather than 0, so a response with currentPage, totalPages and
 * orders all null maps to OrdersResult(1, 1, emptyList()), which reads as a single empty page.
 */
internal fun OrdersResponseDto.toOrdersResult(): OrdersResult = OrdersResult(
    currentPage = currentPage ?: 1,
    totalPages = totalPages ?: 1,
    orders = orders?.map { it.toOrder() } ?: emptyList(),
)
