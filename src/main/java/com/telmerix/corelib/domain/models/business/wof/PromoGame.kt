/*
 * Links a vendor's game to the coins a promotion offers; coins and vendorId are required.
 */
package com.telmerix.corelib.domain.models.business.wof

data class PromoGame(
    val gameId:String? = null,
    val promotionId:String? = null,
    val coins:List<PromoCoin>,
    val vendorId:String
)
