/*
 * One numbered how-to step for a reward, mapped by Gson; either field may be null.
 */
package com.melrorel.domain.entities.responses.rewarddetail

import com.google.gson.annotations.SerializedName

data class RewardDetailHowToStepResponse(
	@field:SerializedName("StepNumber")
	val stepNumber: Int?,
	@field:SerializedName("Text")
	val text: String?
)
