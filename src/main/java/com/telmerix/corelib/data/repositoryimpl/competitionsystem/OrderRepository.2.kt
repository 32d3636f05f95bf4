package com.telmerix.corelib.data.repositoryimpl.competitionsystem

import com.telmerix.corelib.domain.models.competitionsystem.Order
import com.telmerix.corelib.domain.models.competitionsystem.OrderCompetition
import com.telmerix.corelib.domain.models.competitionsystem.OrderCompetitionDto
import com.telmerix.corelib.domain.models.competitionsystem.OrderDetail
import com.telmerix.corelib.domain.models.competitionsystem.OrderDetailResponseDto
import com.telmerix.corelib.domain.models.competitionsystem.OrderDto
import com.telmerix.corelib.domain.models.competitionsystem.OrdersResponseDto
import com.telmerix.corelib.domain.models.competitionsystem.OrdersResult

/**
 * Missing strings become empty and missing counts or amounts become zero, so an Order never holds
 * nulls.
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
 * endDate and drawDate stay nullable; every other missing field defaults to empty or zero.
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
 * A missing order stays null instead of a blank Order; missing competitions give an empty list.
 */
internal fun OrderDetailResponseDto.toOrderDetail(): OrderDetail = OrderDetail(
    order = order?.toOrder(),
    competitions = competitions?.map { it.toOrderCompetition() } ?: emptyList(),
)

/**
 * Missing paging defaults to page 1 of 1, so a response without paging reads as a single page.
 */
internal fun OrdersResponseDto.toOrdersResult(): OrdersResult = OrdersResult(
    currentPage = currentPage ?: 1,
    totalPages = totalPages ?: 1,
    orders = orders?.map { it.toOrder() } ?: emptyList(),
)
