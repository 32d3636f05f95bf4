/*
 * Describes one purchased item with its identifier, name, category, price and quantity.
 */
package com.melrorel.domain.entities

data class PurchaseItemsDto(
    val item_id: String,
    val item_name: String,
    val item_category: String,
    val price: Double,
    val quantity: Int
)
