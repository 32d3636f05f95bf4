/*
 * Wraps a list of RAFReward entries, defaulting to an empty list.
 */
package com.telmerix.corelib.domain.models.business

data class RafRewardsResponse(
    val rewards: List<RAFReward> = emptyList()
)
