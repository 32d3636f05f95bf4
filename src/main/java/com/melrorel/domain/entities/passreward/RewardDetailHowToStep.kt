package com.melrorel.domain.entities.passreward

/** Numbered how-to step for a reward's details. */
data class RewardDetailHowToStep(
    val stepNumber: Int,
    val text: String,
)
