package com.melrorel.domain.entities.passreward

/** Params identifying a reward by id and type. */
data class RewardParams(
    val rewardId: String,
    val rewardType: RewardType,
)
