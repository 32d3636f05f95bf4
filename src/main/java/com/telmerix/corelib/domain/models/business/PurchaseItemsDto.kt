package com.telmerix.corelib.domain.models.business

/**
 * Unlike sibling models, has no SerializedName annotations; all five properties are required and
 * non-null.
 */
data class PurchaseItemsDto(
    val item_id: String,
    val item_name: String,
    val item_category: String,
    val price: Double,
    val quantity: Int
)
