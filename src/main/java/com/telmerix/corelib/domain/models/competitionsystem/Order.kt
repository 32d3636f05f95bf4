/*
 * Immutable summary of one order: ticket count, amount totals, wallet and purchase amounts, and
 * transaction type and method, all non-null.
 */
package com.telmerix.corelib.domain.models.competitionsystem

data class Order(
    val id: String,
    val createdAt: String,
    val orderNumber: String,
    val status: String,
    val totalTickets: Int,
    val totalOriginalAmount: Double,
    val totalDiscountAmount: Double,
    val totalAmount: Double,
    val walletAmount: Double,
    val purchaseAmount: Double,
    val trxType: String,
    val trxMethod: String
)
