package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * info and packages are non-null, but packages can still be empty.
 */
data class SubscriptionData(
    @b_2("info") val info: BotbSubscriptionInfo,
    @b_2("packages") val packages: List<BOTBSubscription>,
)
