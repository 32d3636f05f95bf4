/*
 * Gson model that reads the JSON array transactions into activities, next to a BigDecimal total.
 */
package com.telmerix.corelib.domain.models.business

import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

data class PlayerActivityDto(
    @SerializedName("transactions")
    val activities: List<Activity>,
    @SerializedName("total")
    val total: BigDecimal
)
