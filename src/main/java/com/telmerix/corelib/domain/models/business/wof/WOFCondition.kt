/*
 * Groups a condition's name and its descriptions with the WOFPromotion list it covers; no field is
 * optional.
 */
package com.telmerix.corelib.domain.models.business.wof

data class WOFCondition(
    val name: String,
    val description:String,
    val shortDescription: String,
    val promotion: List<WOFPromotion>
)
