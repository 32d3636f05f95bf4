/*
 * A PromotionJoinToCampaign becomes a WOFCondition. Null texts turn into "", and a null promotion
 * list becomes empty.
 */
@file:JvmName("PromotionJoinToCampaignKt")

package com.telmerix.corelib.domain.models.business

import com.telmerix.corelib.domain.models.business.wof.WOFCondition

fun PromotionJoinToCampaign.toWOFCondition(): WOFCondition {
    return WOFCondition(
        this.name ?: "",
        this.description ?: "",
        this.shortDescription ?: "",
        this.promotion?.map { it.toWOFPromotion() } ?: emptyList()
    )
}
