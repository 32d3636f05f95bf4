package com.melrorel.domain.entities.responses.rewarddetail

import nj.b_2

/**
 * Both fields are nullable, so callers must cope with missing numbers or text.
 */
data class RewardDetailHowToStepResponse(
	@field:b_2("StepNumber")
	val stepNumber: Int?,
	@field:b_2("Text")
	val text: String?
)
