/*
 * Non-null page of orders, unlike the nullable fields of OrdersResponseDto.
 */
package com.telmerix.corelib.domain.models.competitionsystem

data class OrdersResult(
    val currentPage: Int,
    val totalPages: Int,
    val orders: List<Order>
)
