/*
 * Same info type as SubscriptionData, but packages hold SubscriptionPlan instead of
 * BOTBSubscription.
 */
package com.melrorel.domain.entities.responses.subscription

data class SubscriptionInfo(
    val info: BotbSubscriptionInfo,
    val packages:List<SubscriptionPlan>
)
