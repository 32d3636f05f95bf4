/*
 * Holds a reward as a nullable code and description pair.
 */
package com.telmerix.corelib.domain.models.business

data class RAFReward(
    val code: String?,
    val description: String?
)
